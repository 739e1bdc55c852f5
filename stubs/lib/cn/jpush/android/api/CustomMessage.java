/*
 * Stand-in for the JPush SDK's custom (in-app) message (cn.jpush.android.api.CustomMessage); JPush
 * is not served and its delivery is a cloud service.
 */
package cn.jpush.android.api;

public class CustomMessage {
    public String message;
    public String extra;
    public String contentType;
    public String title;

    @Override
    public String toString() {
        return "CustomMessage{title='" + title + "', message='" + message + "', contentType='"
                + contentType + "', extra='" + extra + "'}";
    }
}
