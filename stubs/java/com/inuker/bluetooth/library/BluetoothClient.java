// Stand-in for com.inuker.bluetooth.library.BluetoothClient (inuker BluetoothKit; com.inuker.bluetooth:library
// is not served). Only BleTool creates one and nothing calls it, so it keeps just the context.
package com.inuker.bluetooth.library;

import android.content.Context;

public class BluetoothClient {
    private final Context mContext;

    public BluetoothClient(Context context) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }
}
