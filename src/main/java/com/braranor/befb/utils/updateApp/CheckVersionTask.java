/*
 * Fetches the latest version record from the server on a background thread, then decides on the UI
 * thread whether to offer an update. doInBackground reads the whole HTTP body, unwraps its JSON
 * "data" object into an UpdateInfo, stores it through UpdateManager.prefs and hands it to
 * onPostExecute. onPostExecute compares that version with the installed one, then either asks the
 * manager to show the update dialog or, for a manual check, shows a toast. UpdateManager.activity
 * and prefs must be set before the task runs, since both phases use them.
 */
package com.braranor.befb.utils.updateApp;

import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.braranor.befb.R;
import com.braranor.befb.utils.HttpClients;
import com.braranor.befb.utils.updateApp.model.UpdateInfo;
import com.braranor.befb.utils.updateApp.util.ApkInstaller;
import com.braranor.befb.utils.updateApp.util.AppUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

class CheckVersionTask extends AsyncTask<String, Void, UpdateInfo>
{
    final UpdateManager manager;
    /**
     * Set in doInBackground from the second parameter and read in onPostExecute; AsyncTask makes
     * the background write visible to the UI-thread read.
     */
    private boolean manualCheck;

    CheckVersionTask(UpdateManager manager)
    {
        this.manager = manager;
        manualCheck = false;
    }

    @Override
    protected UpdateInfo doInBackground(String params[])
    {
        UpdateInfo info = null;
        // params needs at least two entries: the version path, and a flag whose non-null presence
        // alone marks a user-started check; the flag's text is ignored.
        String versionUrl = params[0];
        String manualFlag = params[1];
        boolean isManual;
        if(manualFlag != null)
            isManual = true;
        else
            isManual = false;
        manualCheck = isManual;
        if(TextUtils.isEmpty(versionUrl))
            return info;
        ByteArrayOutputStream outputStream;
        URL url;
        HttpURLConnection connection = null;
        InputStream inputStream = null;
        try
        {
            outputStream = new ByteArrayOutputStream();
            // HttpClients.serverUrl turns the path into a full address; both timeouts are 5
            // seconds, and a timeout surfaces as an IOException that returns null.
            url = new URL(HttpClients.serverUrl(versionUrl));
            connection = (HttpURLConnection)url.openConnection();
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            // Any status other than 200 skips parsing and ends with info = null.
            if(connection.getResponseCode() == 200)
            {
                inputStream = connection.getInputStream();
                byte buffer[] = new byte[2014];
                // Reads chunks until read returns -1, then parses the collected bytes once; the
                // loop leaves only through that return or an exception.
                do
                {
                    int read = inputStream.read(buffer);
                    if(read != -1)
                    {
                        outputStream.write(buffer, 0, read);
                        outputStream.flush();
                    } else
                    {
                        byte bytes[] = outputStream.toByteArray();
                        Log.e(manager.tag, (new StringBuilder("initThread---json:")).append(new String(bytes)).toString());
                        // The body must be an object whose "data" field holds another JSON object,
                        // e.g. {"data":{"must_do":1,"version":12}} gives a mandatory update with
                        // version code 12. must_do and version are required integers; a null
                        // content becomes "", while a null title or apk_url stays null.
                        JSONObject json = new JSONObject(new String(bytes));
                        JSONObject data = new JSONObject(json.getString("data"));
                        info = new UpdateInfo();
                        if(data.getInt("must_do") == 1)
                            info.setMustUpdate(true);
                        else
                            info.setMustUpdate(false);
                        String content;
                        String title;
                        String apkUrl;
                        if(data.isNull("content"))
                            content = "";
                        else
                            content = data.getString("content");
                        info.setContent(content);
                        if(data.isNull("title"))
                            title = null;
                        else
                            title = data.getString("title");
                        info.setTitle(title);
                        if(data.isNull("apk_url"))
                            apkUrl = null;
                        else
                            apkUrl = data.getString("apk_url");
                        info.setApkUrl(apkUrl);
                        info.setVersionCode(data.getInt("version"));
                        UpdateManager.prefs.save(info);
                        return info;
                    }
                } while(true);
            }
            info = null;
        }
        catch(MalformedURLException malformedUrlException)
        {
            malformedUrlException.printStackTrace();
            return info;
        }
        catch(IOException ioException)
        {
            ioException.printStackTrace();
            return info;
        }
        catch(JSONException jsonException)
        {
            jsonException.printStackTrace();
        }
        finally
        {
            if(inputStream != null)
            {
                try
                {
                    inputStream.close();
                }
                catch(IOException closeException)
                {
                    closeException.printStackTrace();
                }
            }
            if(connection != null)
                connection.disconnect();
        }
          
        return info;
    }

    @Override
    protected void onPostExecute(UpdateInfo info)
    {
        if(info != null)
        {
            Log.e(manager.tag, (new StringBuilder("onPostExecute  服务器获取到的versionCode:")).append(info.getVersionCode()).append("    当前软件 versionCode:").append(ApkInstaller.getVersionCode(UpdateManager.activity, null)).toString());
            // Only a strictly higher server version code opens the dialog; an equal or lower one
            // counts as up to date.
            if(info.getVersionCode() > ApkInstaller.getVersionCode(UpdateManager.activity, null))
            {
                manager.showUpdateDialog(info);
                return;
            }
            // Automatic checks stay silent when up to date; a manual check tells the user with a
            // toast built from the updateApp string and the server title.
            if(manualCheck)
            {
                Toast toast = Toast.makeText(UpdateManager.activity, AppUtils.concat(UpdateManager.activity.getString(R.string.updateApp), info.getTitle(), "!"), 1);
                toast.show();
                return;
            }
        }
    }

    @Override
    protected void onPreExecute()
    {
    }
}
