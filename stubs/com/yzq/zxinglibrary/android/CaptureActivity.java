// Stand-in for zxinglibrary's camera QR scanner screen: there is no camera here, so the person types the
// text the code holds and its button hands it back as the scanner does (RESULT_OK, the text under
// "codedContent"); back hands back nothing.
package com.yzq.zxinglibrary.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import com.ralviro.app.R;

public class CaptureActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zxing_capture);
        EditText content = findViewById(R.id.zxing_coded_content);
        findViewById(R.id.zxing_done).setOnClickListener(v -> {
            setResult(RESULT_OK, new Intent().putExtra("codedContent", content.getText().toString()));
            finish();
        });
    }
}
