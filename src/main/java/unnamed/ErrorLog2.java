/*
 * Holds an error message with a timestamp in seconds and formats it as a JSON object; the string
 * constructor also builds a file name from that timestamp.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public final class ErrorLog2 {
    public String message;
    public Long timestamp;
    public String fileName;

    public ErrorLog2(String str) {
        // Milliseconds are divided down to whole seconds, so 5999 ms gives 5 and the file name
        // error_log_5.json.
        this.timestamp = Long.valueOf(System.currentTimeMillis() / 1000);
        this.message = str;
        this.fileName = new StringBuffer("error_log_").append(this.timestamp.longValue()).append(".json").toString();
    }

    @Override
    public final String toString() {
        JSONObject json = new JSONObject();
        try {
            // The no-argument constructor leaves timestamp null, so the key is left out.
            if (this.timestamp != null) {
                json.put("timestamp", this.timestamp);
            }
            json.put("error_message", this.message);
        } catch (JSONException unused) {
            json = null;
        }
        // If a put failed, the default Object string is returned instead of partial JSON.
        if (json == null) {
            return super.toString();
        }
        return json.toString();
    }

    public ErrorLog2() {}
}
