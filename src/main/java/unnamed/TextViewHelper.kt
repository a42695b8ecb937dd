package unnamed

import android.widget.TextView

/**
 * Holds the text view it helps.
 */
class TextViewHelper(val view: TextView)
