package com.belvetec.ang.asyncTask;

import android.content.Context;
import android.os.AsyncTask;

import com.belvetec.ang.App;
import pelvodor.Utils.Util;
import com.belvetec.ang.interfaces.RequestListener;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Posts a JSON envelope to URL off the main thread. The listener receives one string: the
 * processed response, "false : " plus the code, or "Exception: " plus a message.
 */
public class Request extends AsyncTask<String, Void, String> {
    Context Ccontext;
    String URL;
    String DataSend;
    RequestListener reques;
    App AppC;


    public Request(Context context, RequestListener requests, JSONObject sends, String urls) {
        reques = requests;
        URL = urls;
        Ccontext = context;
        // Ccontext must be assigned before this line and before DataPost, because both read it.
        // The body is built here on the caller's thread, before execute() runs.
        AppC = new App(Util.id(Ccontext));
        DataSend=   DataPost(sends);
    }

    @Override
    protected void onPreExecute() {
    }

    @Override
    protected String doInBackground(String... strings) {
        HttpURLConnection httpURLConnection = null;
        try {
            java.net.URL url = new java.net.URL( URL);
            httpURLConnection = (HttpURLConnection) url.openConnection();
            httpURLConnection.setRequestMethod("POST");
            httpURLConnection.setDoInput(true);
            httpURLConnection.setDoOutput(true);
            httpURLConnection.setRequestProperty("Accept", "application/json");
            httpURLConnection.addRequestProperty("Content-Type", "application/json");
            OutputStream outputStream = httpURLConnection.getOutputStream();
            BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(outputStream, "UTF-8"));
            bufferedWriter.write( DataSend);
            bufferedWriter.flush();
            bufferedWriter.close();
            outputStream.close();
            // Only 200 has its body read. Any other code returns as text, for example "false :
            // 404".
            int cv = httpURLConnection.getResponseCode();
            String data = "";
            if (cv == HttpURLConnection.HTTP_OK) {
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(httpURLConnection.getInputStream()));
                StringBuffer stringBuffer = new StringBuffer("");
                // Only the first line of the response is used
                String line = bufferedReader.readLine();
                // An empty body makes readLine return null, so an empty string is passed on to
                // crypto.
                if (line != null) {
                    stringBuffer.append(line);
                }
                bufferedReader.close();
                data = stringBuffer.toString();
                // crypto receives true here and false in DataPost. An exception it throws is
                // caught below and turned into "Exception: " text.
                return AppC.crypto(data,true);
            }else{
                return "false : " + cv;
            }

        } catch (Exception e) {
            // Failures never reach the caller as exceptions. Listeners must tell outcomes apart by
            // the string prefix.
            return "Exception: " + e.getMessage();
        } finally {
            // Closes the connection and its streams on every path, thrown or not.
            if (httpURLConnection != null) httpURLConnection.disconnect();
        }
    }


    /**
     * Builds the body with the fields ApiVersion, Client (device details and signing hash), Input
     * (the caller's JSON) and Auth. Client and Input go through crypto with false.
     */
    private String DataPost(JSONObject inputs){
        String Hash = SignatureUtils.getSignatureHash(Ccontext.getPackageManager(), Ccontext.getPackageName());
        JSONObject datas = new JSONObject();
        JSONObject cleint= new JSONObject();
        try {
            cleint.put("Platform","android");
            cleint.put("Model",android.os.Build.MODEL);
            cleint.put("VersionCode",11);
            cleint.put("ApplicationId","com.z3t.pelvodor");
            cleint.put("DeviceId",Util.getDeviceId(Ccontext));
            cleint.put("AndroidVersion",android.os.Build.VERSION.RELEASE);
            // Hash is null if the package cannot be found. JSONObject.put with a null value
            // removes the key, so Hash is then left out.
            cleint.put("Hash",Hash);

            datas.put("ApiVersion","1");
            try{
                datas.put("Client",AppC.crypto(cleint.toString(),false));

            }catch (Exception e){
                // If crypto throws, the plain JSON object is sent in place of the crypto string,
                // so the server can receive either form.
                datas.put("Client",cleint);
            }
            try{
                datas.put("Input",AppC.crypto(inputs.toString(),false));

            }catch (Exception e){
                datas.put("Input",inputs);

            }
            datas.put("Auth",Util.id(Ccontext));
            return datas.toString();
        } catch (JSONException e) {
            // On a JSON error the body becomes the literal text "null", and it is still posted.
            return "null";
        }
    }

    @Override
    protected void onPostExecute(String result) {
        // Runs on the main thread. Every outcome, success or error text, reaches the listener
        // here.
        reques.onEnd(result);
        super.onPostExecute(result);
    }
}
