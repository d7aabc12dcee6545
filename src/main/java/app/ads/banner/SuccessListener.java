package app.ads.banner;

import a.d.b.b.l.g_2;
import a.d.d.o.d;

/**
 * Success callback that takes the result and does nothing with it; one shared instance is enough.
 */
public final class SuccessListener<TResult> implements g_2 {
  public static final SuccessListener INSTANCE = new SuccessListener<>();
  
  @Override
  public void b(Object paramObject) {
    // the result is not used
    d result = (d)paramObject;
  }
}
