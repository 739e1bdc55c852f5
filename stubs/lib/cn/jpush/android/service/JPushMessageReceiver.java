/*
 * Stand-in for the JPush SDK's message receiver (cn.jpush.android.service.JPushMessageReceiver).
 * The push cloud cannot be had, so a custom message is delivered by broadcasting to the app's
 * subclass an intent whose extras "message", "extra", "contentType" and "title" carry its fields.
 */
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CustomMessage;

public class JPushMessageReceiver extends BroadcastReceiver {

    /** Called with each custom message delivered. */
    public void onMessage(Context context, CustomMessage customMessage) {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        onMessage(context, JPushMessageService.customMessage(intent));
    }
}
