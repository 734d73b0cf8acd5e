package com.belvetec.ang.asyncTask;

import android.os.AsyncTask;
import android.util.Log;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Background task that reports only the HTTP status code of the first URL argument. The value -1
 * means no URL was given or the request failed with an I/O error.
 */
public class HttpStatusAsyncTask extends AsyncTask<String, Void, Integer> {

    @Override
    protected Integer doInBackground(String... strings) {
        // With no arguments there is no URL to request, so this returns -1, the same value as a
        // failed request.
        if (strings.length == 0) {
            return -1;
        }
        String urlString = strings[0];
        HttpURLConnection conn = null;
        try {
            URL url = new URL(urlString);
            conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod("GET");
            conn.setRequestProperty("Accept", "application/json");

            // getResponseCode sends the GET and reads only the status line. The body is never
            // read.
            return conn.getResponseCode();
        } catch (IOException e) {
            e.printStackTrace();
            return -1;
        } finally {
            if (conn != null) conn.disconnect();
        }
    }

    @Override
    protected void onPostExecute(Integer statusCode) {
        Log.d("HttpStatusAsyncTask", "Status Code: " + statusCode);
    }
}
