// Stand-in for Google's UMP form error (com.google.android.ump.FormError).
package com.google.android.ump;

public final class FormError {
}
