/*
 * Popup that shows an image whose drawable level follows the recording volume; callers push the
 * volume through setLevel.
 */
package com.ralviro.app.audio;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.ralviro.app.R;

/**
 * 生成音频波形的dialog
 */

public class AudioRecoderDialog extends BasePopupWindow {

    private ImageView imageView;

    public AudioRecoderDialog(Context context) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.layout_recoder_dialog, null);
        imageView = view.findViewById(android.R.id.progress);
        setContentView(view);
    }

    /**
     * 设置声音
     *
     * @param level 0~100
     */
    public void setLevel(int level) {
        //录制波形的等级,3000 - 9000
        int index = 6000 * level / 100 + 3000;
        // Maps 0..100 onto drawable levels 3000..9000, multiplying before dividing so integer
        // division keeps precision: level 50 gives 6000*50/100+3000 = 6000.
        imageView.getDrawable().setLevel(index);
    }
}
