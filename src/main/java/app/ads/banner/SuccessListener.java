/*
 * Shared, stateless Firebase sign-in success callback; INSTANCE is reused and the AuthResult is
 * discarded.
 */
package app.ads.banner;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.auth.AuthResult;

public final class SuccessListener implements OnSuccessListener<AuthResult> {
  public static final SuccessListener INSTANCE = new SuccessListener();
  
  @Override
  public void onSuccess(AuthResult result) {
    // the result is not used
  }
}
