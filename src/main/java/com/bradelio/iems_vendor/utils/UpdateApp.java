/*
 * Downloads a file from a URL on a background thread, saves it as IEMS_VENDOR.apk in the app's
 * external files directory, and opens it with the package installer. setContext has to be called
 * before execute, because it supplies the context and shows the progress dialog that the later
 * callbacks update and dismiss. doInBackground returns null on success or the exception message on
 * failure, and onPostExecute chooses its toast from that value.
 */
package com.bradelio.iems_vendor.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.util.Log;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Objects;

public class UpdateApp extends AsyncTask<String, Integer, String> {
    private Context mContext;
    /**
     * Stays null until the runnable posted by setContext runs on the UI thread, which is why every
     * use checks for null first.
     */
    private ProgressDialog mPDialog;

    public void setContext(Activity context) {
        this.mContext = context;
        context.runOnUiThread(() -> {
            mPDialog = new ProgressDialog(mContext, ProgressDialog.THEME_DEVICE_DEFAULT_LIGHT);
            mPDialog.setMessage("Please wait...");
            mPDialog.setIndeterminate(true);
            mPDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            mPDialog.setCancelable(false);
            mPDialog.show();
        });
    }

    @Override
    protected String doInBackground(String... arg0) {
        try {
            // Only the first argument is read; calling execute with no arguments throws here, and
            // the catch returns that exception's message.
            URL url = new URL(arg0[0]);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("GET");
            connection.connect();

            // A value of -1 means the server sent no length; the loop then publishes no progress
            // and the dialog stays indeterminate.
            int fileLength = connection.getContentLength();
            File updateFolder = new File(Objects.requireNonNull(mContext.getExternalFilesDir(null)).getAbsolutePath());
            if (!updateFolder.exists()) updateFolder.mkdirs();

            File outputFile = new File(updateFolder, "IEMS_VENDOR.apk");
            if (outputFile.exists()) Log.d("UpdateAPP", "Old APK deleted: " + outputFile.delete());

            FileOutputStream fos = new FileOutputStream(outputFile);
            InputStream is = connection.getInputStream();
            byte[] buffer = new byte[1024];
            long total = 0;
            int bytesRead;

            while ((bytesRead = is.read(buffer)) != -1) {
                total += bytesRead;
                fos.write(buffer, 0, bytesRead);
                // The percentage is computed in long before the cast, for example 512000 of
                // 2048000 bytes gives 51200000 / 2048000 = 25.
                if (fileLength > 0) publishProgress((int) (total * 100 / fileLength));
            }

            fos.close();
            is.close();
            if (mPDialog != null) mPDialog.dismiss();
            // installApk catches and logs its own failures, so a failed install still returns null
            // and onPostExecute shows "File Downloaded".
            installApk(outputFile);
            return null;
        } catch (Exception e) {
            Log.e("UpdateAPP", "Update error! " + e.getMessage(), e);
            return e.getMessage();
        }
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        if (mPDialog != null) mPDialog.show();
    }

    @Override
    protected void onProgressUpdate(Integer... progress) {
        super.onProgressUpdate(progress);
        if (mPDialog != null) {
            // The first progress value turns the indeterminate spinner into a 0 to 100 bar.
            mPDialog.setIndeterminate(false);
            mPDialog.setMax(100);
            mPDialog.setProgress(progress[0]);
        }
    }

    @Override
    protected void onPostExecute(String result) {
        if (mPDialog != null) mPDialog.dismiss();
        if (result != null) {
            Toast.makeText(mContext, "Download error: " + result, Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(mContext, "File Downloaded", Toast.LENGTH_SHORT).show();
        }
    }

    private void installApk(File file) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            if (Build.VERSION.SDK_INT >= 24) {
                Uri fileUri = FileProvider.getUriForFile(mContext,
                        mContext.getApplicationContext().getPackageName() + ".provider", file);
                intent.setDataAndType(fileUri, "application/vnd.android.package-archive");
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

                // Each activity that can handle the intent is granted read and write access to the
                // content URI, in addition to the grant flags set on the intent.
                List<ResolveInfo> resInfoList = mContext.getPackageManager()
                        .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
                for (ResolveInfo resolveInfo : resInfoList) {
                    mContext.grantUriPermission(resolveInfo.activityInfo.packageName, fileUri,
                            Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                }
            } else {
                intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            mContext.startActivity(intent);
        } catch (Exception e) {
            Log.e("UpdateAPP", "Install error! " + e.getMessage(), e);
        }
    }
}
