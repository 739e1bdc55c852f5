/*
 * Stand-in for the JPush SDK's common service (cn.jpush.android.service.JCommonService), which the
 * app subclasses so the SDK can keep its connection. There is no push cloud here: it does nothing.
 */
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
