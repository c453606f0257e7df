/*
 * Runs SearchCodePara.getInstance with "AH2502" on a background thread, then passes the result to
 * onPostExecuteResult on the main thread. Subclasses supply that method; execute() must be called
 * on the main thread as AsyncTask requires.
 */
package com.eltevan.apps.zhcs.hudong.fragment.biz;

import android.content.Context;
import android.os.AsyncTask;

import com.eltevan.apps.zhcs.api.SearchCodePara;

public abstract class CodeDataClass extends AsyncTask<String, Integer, SearchCodePara> {
    public Context mContext = null;

    public CodeDataClass(Context context) {
        super();
        this.mContext = context;
    }

    @Override
    protected SearchCodePara doInBackground(String... arg0) {

        return SearchCodePara.getInstance(mContext, "AH2502", "");
    }

    @Override
    protected void onPostExecute(SearchCodePara result) {

        super.onPostExecute(result);

        // The result is handed over unchanged, so a null result reaches the subclass as null.
        onPostExecuteResult(result);
    }

    protected void onPreExecute() {

        super.onPreExecute();
    }

    public abstract void onPostExecuteResult(SearchCodePara result);


}
