/*
 * Callback that receives a message as an int type plus arbitrary content.
 */
package unnamed;

public interface MessageHandler {
    void handleMessage(int type, Object content);
}
