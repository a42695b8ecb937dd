/*
 * Builds the client for the Google Sign-In API from GoogleSignInOptions: getImpliedScopes reports
 * the scopes the options carry, and buildClient hands the context, looper, settings, options and
 * both callbacks to a new zbe.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.zbe;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The api implementation client builder.
 */
public final class GoogleSignInClientBuilder extends Api.AbstractClientBuilder {

  @Override
  public final List getImpliedScopes(Object signInOptions) {
    // Options arrive untyped; an object of another type fails here with ClassCastException.
    GoogleSignInOptions options = (GoogleSignInOptions) signInOptions;
    if (options == null) {
      // No options means no implied scopes; the empty list is immutable.
      return Collections.emptyList();
    }
    // A fresh ArrayList is returned, so callers may change it without touching the options.
    return new ArrayList<>(options.getScopes());
  }

  @Override
  public final Api.Client buildClient(
      Context context,
      Looper looper,
      ClientSettings clientSettings,
      Object signInOptions,
      GoogleApiClient.ConnectionCallbacks connectionCallbacks,
      GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {

    // A null options object passes the cast and reaches zbe as null.
    return new zbe(
        context, looper, clientSettings, (GoogleSignInOptions) signInOptions,
        connectionCallbacks, onConnectionFailedListener);
  }
}
