/*
 * Stand-in for the JPush SDK's message service (cn.jpush.android.service.JPushMessageService). The
 * push cloud cannot be had, so a custom message is delivered by starting the app's subclass with
 * an intent whose extras "message", "extra", "contentType" and "title" carry its fields.
 */
package cn.jpush.android.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import cn.jpush.android.api.CustomMessage;

public class JPushMessageService extends Service {

    /** Called with each custom message delivered. */
    public void onMessage(Context context, CustomMessage customMessage) {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) onMessage(this, customMessage(intent));
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** The custom message that the intent's extras carry. */
    static CustomMessage customMessage(Intent intent) {
        CustomMessage message = new CustomMessage();
        message.message = intent.getStringExtra("message");
        message.extra = intent.getStringExtra("extra");
        message.contentType = intent.getStringExtra("contentType");
        message.title = intent.getStringExtra("title");
        return message;
    }
}
