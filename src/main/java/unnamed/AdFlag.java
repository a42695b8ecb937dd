/*
 * Typed flag that reads its value from a JSONObject, SharedPreferences or a Bundle and writes it
 * to a SharedPreferences.Editor, always under the key held in b. The int valueType picks the type
 * in every method: 0 boolean, 1 int, 2 long, 3 float, and any other value string. When a source
 * lacks the key, each reader falls back to the value from e(), cast to the same boxed type. So e()
 * must yield the Boolean, Integer, Long, Float or String that matches valueType, or the cast
 * throws ClassCastException.
 */
package unnamed;

import android.content.SharedPreferences;
import android.os.Bundle;

import com.google.android.gms.internal.ads.zzbix;

import org.json.JSONObject;

public final class AdFlag extends zzbix {
   public final int valueType;

   /**
    * The three-argument form always makes a string flag: valueType 4 falls to the default branch
    * of every switch, and the superclass receives type 1.
    */
   public AdFlag(String key, String defaultValue, String fallback) {
      super(1, defaultValue, fallback, key);
      this.valueType = 4;
   }

   public AdFlag(int type, String key, Object defaultValue, Object fallback, int valueType) {
      super(type, defaultValue, fallback, key);
      this.valueType = valueType;
   }

   @Override
   public final Object c(JSONObject p2) {
      Object value;
      switch (this.valueType) {
         case 0:
            // The org.json opt methods return the fallback when the key is absent or its value
            // cannot be coerced, so a malformed JSON value quietly yields e().
            value = p2.optBoolean(this.b, ((Boolean)this.e()).booleanValue());
            break;
         case 1:
            value = p2.optInt(this.b, ((Integer)this.e()).intValue());
            break;
         case 2:
            value = p2.optLong(this.b, ((Long)this.e()).longValue());
            break;
         case 3:
            // JSON has no float type, so the value is read as a double and narrowed. The Float
            // default is widened for the call, so 0.5f goes in as 0.5 and comes back as 0.5f.
            value = (float)p2.optDouble(this.b, (double)((Float)this.e()).floatValue());
            break;
         default:
            value = p2.optString(this.b, (String)this.e());
      }

      return value;
   }

   @Override
   public final Object d(SharedPreferences preferences) {
      Object value;
      switch (this.valueType) {
         case 0:
            value = preferences.getBoolean(this.b, ((Boolean)this.e()).booleanValue());
            break;
         case 1:
            value = preferences.getInt(this.b, ((Integer)this.e()).intValue());
            break;
         case 2:
            value = preferences.getLong(this.b, ((Long)this.e()).longValue());
            break;
         case 3:
            value = preferences.getFloat(this.b, ((Float)this.e()).floatValue());
            break;
         default:
            value = preferences.getString(this.b, (String)this.e());
      }

      return value;
   }

   @Override
   public final Object a(Bundle bundle) {
      Object value;
      switch (this.valueType) {
         case 0:
            // Bundle entries are looked up under the prefix com.google.android.gms.ads.flag.
            // joined to b, not under b alone. The prefixed key is rebuilt for each lookup, and e()
            // is used only when containsKey is false.
            value = bundle.containsKey("com.google.android.gms.ads.flag.".concat(this.b))
                  ? Boolean.valueOf(bundle.getBoolean("com.google.android.gms.ads.flag.".concat(this.b)))
                  : (Boolean)this.e();
            break;
         case 1:
            value = bundle.containsKey("com.google.android.gms.ads.flag.".concat(this.b))
                  ? Integer.valueOf(bundle.getInt("com.google.android.gms.ads.flag.".concat(this.b)))
                  : (Integer)this.e();
            break;
         case 2:
            value = bundle.containsKey("com.google.android.gms.ads.flag.".concat(this.b))
                  ? Long.valueOf(bundle.getLong("com.google.android.gms.ads.flag.".concat(this.b)))
                  : (Long)this.e();
            break;
         case 3:
            value = bundle.containsKey("com.google.android.gms.ads.flag.".concat(this.b))
                  ? Float.valueOf(bundle.getFloat("com.google.android.gms.ads.flag.".concat(this.b)))
                  : (Float)this.e();
            break;
         default:
            value = bundle.containsKey("com.google.android.gms.ads.flag.".concat(this.b))
                  ? bundle.getString("com.google.android.gms.ads.flag.".concat(this.b))
                  : (String)this.e();
      }

      return value;
   }

   @Override
   public final void b(SharedPreferences.Editor editor, Object object) {
      switch (this.valueType) {
         case 0:
            editor.putBoolean(this.b, (Boolean)object);
            break;
         case 1:
            editor.putInt(this.b, (Integer)object);
            break;
         case 2:
            editor.putLong(this.b, (Long)object);
            break;
         case 3:
            editor.putFloat(this.b, (Float)object);
            break;
         default:
            editor.putString(this.b, (String)object);
      }

   }
}
