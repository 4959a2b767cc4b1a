// Stand-in for the carrier one-key login SDK's view delegate: told when the custom layout is on the auth page.
package com.mobile.auth.gatewayauth.ui;

import android.content.Context;
import android.view.View;

public abstract class AbstractPnsViewDelegate {
    private View rootView;

    public abstract void onViewCreated(View view);

    /** Called by the auth page once the custom layout is inflated. */
    public void attach(View view) {
        rootView = view;
        onViewCreated(view);
    }

    public View getRootView() {
        return rootView;
    }

    public Context getContext() {
        return rootView.getContext();
    }

    public View findViewById(int id) {
        return rootView.findViewById(id);
    }
}
