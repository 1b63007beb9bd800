// Stand-in for the Alibaba cloud push SDK's resource class (not served): its one id the app uses,
// R.id.title, is the app's own title view id.
package com.taobao.accs;

public final class R {
    public static final class id {
        public static final int title = com.lantadex.knowledgecoterie.R.id.title;
    }
}
