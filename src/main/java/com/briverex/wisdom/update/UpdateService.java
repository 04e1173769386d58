/*
 * Checks once for a newer release, then stops. onCreate starts an UpdateThread, which calls
 * checkVersion off the main thread. checkVersion requests version JSON for this package, compares
 * its build code and version name with the installed package, and starts UpdateDialogActivity when
 * an update applies. Whatever the outcome of a checked failure or a non-200 status, checkVersion
 * ends with stopSelf.
 */
package com.briverex.wisdom.update;

import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.IBinder;
import android.util.Log;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.CoreConnectionPNames;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class UpdateService extends Service {
    private static final String TOKEN = "YOUR_FIR_API_TOKEN";
    /**
     * The update host; the system property wisdom.update points the check at another machine.
     */
    private static final String HOST = System.getProperty("wisdom.update", "https://fir.im");

    @Override
    public void onCreate() {
        super.onCreate();
        // onCreate runs once for each service instance. A startService call made while a check is
        // running reaches only onStartCommand, so no second check starts.
        new UpdateThread(this).start();
    }

    /**
     * Returns the Service default and starts no work. The check is started only from onCreate.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void checkVersion() {
        // The request path carries the package name, and the token is passed as a query parameter
        // on the configured host.
        String versionJSONHttpAdd = String.format(HOST + "/api/v2/app/version/%s?token=%s",
                getApplication().getPackageName(), TOKEN);

        HttpClient client = new DefaultHttpClient();

        // The connection is allowed 10 seconds and each socket read 20 seconds, so a stalled
        // server ends the check instead of holding the thread.
        client.getParams().setParameter(CoreConnectionPNames.CONNECTION_TIMEOUT, 10000);
        client.getParams().setParameter(CoreConnectionPNames.SO_TIMEOUT, 20000);

        HttpGet httpGet = new HttpGet(versionJSONHttpAdd);

        HttpResponse response = null;

        try {
            response = client.execute(httpGet);

            HttpEntity entity = response.getEntity();
            int stateCode = response.getStatusLine().getStatusCode();
            Log.i("UpdateService", "" + stateCode);

            // Any other status skips the comparison and goes straight to stopSelf.
            if (stateCode == 200) {
                String res = EntityUtils.toString(entity);

                JSONObject jsonObject = new JSONObject(res);

                // The "version" field comes as a string and is parsed as the integer build code.
                // "versionShort" is compared as text.
                int currentVersionCode = Integer.parseInt(jsonObject.getString("version"));
                String currentVersionName = jsonObject.getString("versionShort");

                PackageInfo info = getApplication().getPackageManager().getPackageInfo(
                        getApplication().getPackageName(), PackageManager.GET_ACTIVITIES);
                // Worked cases: a remote 12 against an installed 11 shows the dialog. A remote 12
                // against an installed 12 shows it only if versionShort differs from the installed
                // version name, as with "1.2.1" against "1.2.0". A remote 11 against an installed
                // 12 only logs.
                if (info != null) {
                    int sysVersionCode = info.versionCode;
                    String sysVersionName = info.versionName;

                    // a newer build, or the same build code with a different version name, needs an update
                    if (currentVersionCode > sysVersionCode) {
                        Log.i("UpdateService", "need update");
                        showUpdateDialog();
                    } else if (currentVersionCode == sysVersionCode) {
                        if (!sysVersionName.equals(currentVersionName)) {
                            Log.i("UpdateService", "need update");
                            showUpdateDialog();
                        }
                    } else {
                        Log.i("UpdateService", " no need update");
                    }
                }
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (ClientProtocolException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Each caught failure is printed and then falls through here, so the service stops after a
        // failed check too.
        Log.i("UpdateService", "停止服务");
        stopSelf();
    }

    private void showUpdateDialog() {
        Intent i = new Intent(getApplicationContext(), UpdateDialogActivity.class);
        // NEW_TASK is set because the activity is started from a service context rather than from
        // an activity.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }
}
