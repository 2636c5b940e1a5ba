/*
 * Callback that reports a clicked View together with its integer position.
 */
package com.ralviro.app.inner;

import android.view.View;

public interface MyItemClickListener {
    public void onItemClick(View v, int position);
}
