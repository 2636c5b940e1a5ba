/*
 * Renders a RecyclerView list of scored answers in five item layouts. It picks the layout from
 * each item's viewType and casts the item's object to the matching bean class. Clicks become
 * callbacks: start, pause, resume or reset audio, open a picture, redo a question, or show an
 * expiry message. Playback state lives in two small arrays shared by all rows and changes through
 * setCurrentPlayPosition, which refreshes the whole list. setIsRedo and isHideAnswer must be
 * called before the first bind, because binding unboxes both Boolean flags.
 */
package com.ralviro.app.adapter.wordandreadtext;

import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.ralviro.app.R;
import com.ralviro.app.bean.LookWordSelectAnsweranswerBean;
import com.ralviro.app.bean.PlateWordRecycleViewBaseBean;
import com.ralviro.app.bean.function_bean.ListenAfterSelectBean;
import com.ralviro.app.bean.function_bean.ListenRecordScoreBean;
import com.ralviro.app.bean.function_bean.ListenResponseScoreBean;
import com.ralviro.app.bean.function_bean.ListenResultRecordItem;
import com.ralviro.app.bean.function_bean.ListenToldOtherScoreBean;
import com.ralviro.app.bean.function_bean.ReadTextScoreBean;
import com.ralviro.app.bean.function_bean.SmallScoreBean;
import com.ralviro.app.util.LogUtil;
import com.ralviro.app.util.MyHtmlTagHandler;

import java.util.List;

public class DifferentTypeScoreRecycleViewAdapter extends
        RecyclerView.Adapter {


    /**
     * Items in display order. Each one carries a viewType and an object, and the object's class
     * must match that viewType, because onBindViewHolder casts it according to the holder class.
     */
    private List<PlateWordRecycleViewBaseBean> mData;
    /**
     * The same values serve as item viewType and as RecyclerView view type. These five are the
     * only types onCreateViewHolder handles.
     */
    public static final int LISTEN_AFTER_SELECT = 1;
    public static final int LISTEN_AFTER_RECORD = 3;
    public static final int LISTEN_AFTER_RESPONSE = 4;
    public static final int LISTEN_AFTER_TOLD_OTHER = 5;
    public static final int READ_TEXT = 6;

    /**
     * Starts at {-1, -1}, which matches no row, so every play icon first shows its idle image. The
     * stored position is an adapter index taken at bind time, not an item identity.
     */
    private int mCurrentPlayPosition[] = {-1, -1};//第一个值用来控制当前位置0~n  第二个值用来控制 当前为原音还是录音 0原音  1录音
    /**
     * Only read-text rows read and change these values. The start value -1 is neither 0 nor 1, so
     * the first same-row click in the read-text handlers neither pauses nor resumes.
     */
    private int mPauseOrResume[] = {-1, -1};//第一个值用来控制原音状态 第二个值控制录音状态   0 正在播放，1暂停播放

    private Context context;

    /**
     * Boxed and null until isHideAnswer runs. Several bind branches unbox it, and so does
     * detalHaveOrNoPicSelect.
     */
    private Boolean isExam;//为true时隐藏答案

    /**
     * Boxed and null until setIsRedo runs. Every branch that shows a redo button unboxes it.
     */
    private Boolean isRedo;//是否可以重做

    /**
     * Stores the caller's list reference, not a copy. Context is used for inflating, for resources
     * and as the Glide context.
     */
    public DifferentTypeScoreRecycleViewAdapter(List<PlateWordRecycleViewBaseBean> lists, Context context) {
        mData = lists;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = null;
        // Inflates with the parent but with attachToRoot false, so the item root gets RecyclerView
        // layout params while RecyclerView attaches the view itself.
        LayoutInflater inflater = LayoutInflater.from(context);
        LogUtil.d("DifferentTypeScoreRecycleViewAdapter", "viewType:" + viewType);
        switch (viewType) {
            case LISTEN_AFTER_SELECT:
                view = inflater.inflate(R.layout.item_listen_after_select, parent, false);
                return new ListenAfterSelectViewHolder(view);


            case LISTEN_AFTER_RECORD:
                view = inflater.inflate(R.layout.item_listen_after_record, parent, false);
                return new ListenAfterRecordViewHolder(view);

            case LISTEN_AFTER_RESPONSE:
                view = inflater.inflate(R.layout.item_listen_after_response, parent, false);
                return new ListenAfterResponseViewHolder(view);

            case LISTEN_AFTER_TOLD_OTHER:
                view = inflater.inflate(R.layout.item_listen_after_told_other, parent, false);
                return new ListenAfterToldOtherViewHolder(view);
            case READ_TEXT:
                view = inflater.inflate(R.layout.read_text_score_layout, parent, false);
                return new ReadTextViewHolder(view);

        }

        // Reached only for a view type outside the five constants, such as the 0 that
        // getItemViewType falls back to.
        return null;
    }

    /**
     * Dispatches on the holder class rather than on the view type. Because onCreateViewHolder
     * pairs each type with one holder class, each item's object must be the bean of that type.
     * Each branch sets visibility in both the present and absent cases, and empties its dynamic
     * containers, because a recycled holder keeps whatever the previous item left in it.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {


        if (holder instanceof ReadTextViewHolder) {


            ReadTextViewHolder viewHolder = (ReadTextViewHolder) holder;

            // ReadTextScoreBean is expected for READ_TEXT items; another object class here throws
            // ClassCastException.
            ReadTextScoreBean bean = (ReadTextScoreBean) mData.get(position).object;

            String title = bean.title;
            // An empty or null title collapses the header with GONE, so it takes no space.
            if (!TextUtils.isEmpty(title)) {
                viewHolder.mTypeTitleTextView.setVisibility(View.VISIBLE);
                viewHolder.mTypeTitleTextView.setText(title);
            } else {
                viewHolder.mTypeTitleTextView.setVisibility(View.GONE);
            }

            viewHolder.mScoreTextView.setText(bean.score);

            viewHolder.mPronTextView.setText(bean.pron);

            viewHolder.mIntegrityTextView.setText(bean.integrity);

            viewHolder.mFluencyTextView.setText(bean.flucey);

            // Html.fromHtml with a flags argument exists only from API 24. Older devices take the
            // three-argument form, with no image getter and with a MyHtmlTagHandler built for
            // "span".
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

                viewHolder.mContentTextView.setText(Html.fromHtml(bean.content, Html.FROM_HTML_MODE_LEGACY));
            } else {

                viewHolder.mContentTextView.setText(Html.fromHtml(bean.content, null, new MyHtmlTagHandler("span")));
            }

            // Reads the unboxed isRedo on every bind, so a value changed by setIsRedo shows once
            // the row is bound again.
            viewHolder.redo.setVisibility(isRedo?View.VISIBLE:View.GONE);

            final String orginAudioUrl = bean.orginAudioUrl;

            // Copied into locals so the redo listener reports the indexes of the item bound here.
            int currentQuestionIndex = bean.currentQuestionIndex;

            int currentInfoIndex = bean.currentInfoIndex;

            if (!TextUtils.isEmpty(orginAudioUrl)) {
                viewHolder.mPlayOrginAudioImageView.setVisibility(View.VISIBLE);

                // Shows la_ba_bo_fang only when this row is current, the current source is the
                // original (tag 0), and the original is not paused; otherwise it shows
                // la_ba_zan_ting. Example: state {3, 0} with mPauseOrResume[0] == 1 gives row 3
                // la_ba_zan_ting.
                if (mCurrentPlayPosition[0] == position && mCurrentPlayPosition[1] == 0 && mPauseOrResume[0] == 0) {
                    viewHolder.mPlayOrginAudioImageView.setImageResource(R.mipmap.la_ba_bo_fang);
                } else {
                    viewHolder.mPlayOrginAudioImageView.setImageResource(R.mipmap.la_ba_zan_ting);
                }

            } else {
                viewHolder.mPlayOrginAudioImageView.setVisibility(View.GONE);
            }

            // The listener is replaced on every bind so that it captures this bind's position and
            // URL. The empty check repeats the visibility rule above.
            viewHolder.mPlayOrginAudioImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!TextUtils.isEmpty(orginAudioUrl)) {

                        detalReadTextOrginClick(position, orginAudioUrl);

                    }

                }
            });

            viewHolder.redo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LogUtil.d("clickItemCallBack","点击了重做----currentInfoIndex--"+currentInfoIndex+"-----currentQuestionIndex---"+currentQuestionIndex);
                    // Sends the type "readText" with the question and info indexes captured at
                    // bind time.
                    clickItemCallBack.redo("readText",currentQuestionIndex,currentInfoIndex);
                }
            });

            final String mineAudioUrl = bean.mineAudioUrl;

            // "weiluyin" marks an item with no recording: the layout is disabled, shows "未录音" and
            // gets the corn_5dp_25033cc background. The else branch re-enables the layout because
            // a recycled holder may have been disabled.
            if ("weiluyin".equals(mineAudioUrl)) {
                viewHolder.mPlayMineAudioLayout.setClickable(false);
                viewHolder.mPlayMineAudioLayout.setEnabled(false);
                viewHolder.mPlayMineAudioTextView.setText("未录音");
                viewHolder.mPlayMineAudioLayout.setBackground(context.getResources().getDrawable(R.drawable.corn_5dp_25033cc));
            } else {
                viewHolder.mPlayMineAudioLayout.setClickable(true);
                viewHolder.mPlayMineAudioLayout.setEnabled(true);
                viewHolder.mPlayMineAudioLayout.setBackground(context.getResources().getDrawable(R.drawable.corns_5dp_0ad4cf));
                // Same rule as the original-audio icon, but for the recording: tag 1 and
                // mPauseOrResume[1] == 0 give "正在播放" with answer_zan_ting; anything else gives
                // "播放录音" with answer_bo_fang.
                if (mCurrentPlayPosition[0] == position && mCurrentPlayPosition[1] == 1 && mPauseOrResume[1] == 0) {
                    viewHolder.mPlayMineAudioTextView.setText("正在播放");
                    viewHolder.mPlayMineAudioImagView.setImageResource(R.mipmap.answer_zan_ting);
                } else {
                    viewHolder.mPlayMineAudioTextView.setText("播放录音");
                    viewHolder.mPlayMineAudioImagView.setImageResource(R.mipmap.answer_bo_fang);
                }

            }

            viewHolder.mPlayMineAudioLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An expired item shows its expired_tip through audioOverDueCallBack, if one
                    // is set, and returns before any playback state changes.
                    if (bean.expired) {
                        if (audioOverDueCallBack != null) {
                            audioOverDueCallBack.showOverdueMessage(bean.expired_tip);
                        }
                        return;
                    }
                    // Read-text recordings use the pause/resume toggle; the other item kinds use
                    // detalSudentClick, which resets instead.
                    detalReadTextSudentClick(position, mineAudioUrl);


                }

            });


        }


        // Listen-and-select items build one row per sub-question inside ScoreTotalLayout. Each row
        // holds a score line, an optional question title, a no-selection hint, the option list
        // drawn by detalHaveOrNoPicSelect, and a redo button.
        if (holder instanceof ListenAfterSelectViewHolder) {

            ListenAfterSelectViewHolder viewHolder = (ListenAfterSelectViewHolder) holder;


            ListenAfterSelectBean object = (ListenAfterSelectBean) mData.get(position).object;

            final String title = object.title;
            if (!TextUtils.isEmpty(title)) {
                viewHolder.mTypeTitleTextView.setVisibility(View.VISIBLE);
                viewHolder.mTypeTitleTextView.setText(title);
            } else {
                viewHolder.mTypeTitleTextView.setVisibility(View.GONE);
            }
            viewHolder.mSubTitleTextView.setText(object.subtitle);
            final String selectImageUrl = object.imageUrl;
            // The picture is shown and loaded with Glide only for a non-empty URL; otherwise it is
            // hidden.
            if (!TextUtils.isEmpty(selectImageUrl) && selectImageUrl != null && selectImageUrl != "null") {
                viewHolder.mImageView.setVisibility(View.VISIBLE);
                Glide.with(context).load(selectImageUrl).into(viewHolder.mImageView);
            } else {
                viewHolder.mImageView.setVisibility(View.GONE);
            }

            viewHolder.mContentTextView.setText(object.content);

            // Emptied first because a recycled holder still holds the rows of the item it showed
            // before; without this, rows would pile up on each rebind.
            viewHolder.ScoreTotalLayout.removeAllViews();

            List<SmallScoreBean> smallScoreBeans = object.smallScoreBeans;

            int currentQuestionIndex = object.currentQuestionIndex;

            int currentInfoIndex = object.currentInfoIndex;

            // smallScoreBeans must be non-null, because size() is called on it directly.
            for (int i = 0; i < smallScoreBeans.size(); i++) {

                SmallScoreBean smallScoreBean = smallScoreBeans.get(i);

                // Inflated without a parent, so the row root's layout_ attributes are not applied,
                // and addView below gives it the container's default params.
                View view = LayoutInflater.from(context).inflate(R.layout.small_item_listen_after_select, null);
                TextView ScoreTextView = view.findViewById(R.id.ScoreTextView);
                TextView QuestionTitleTextView = view.findViewById(R.id.QuestionTitleTextView);
                TextView noSelectTextView = view.findViewById(R.id.noSelectTextView);
                TextView rightTipTextView = view.findViewById(R.id.rightTipTextView);
                LinearLayout QuestionLinearLayout = view.findViewById(R.id.QuestionLinearLayout);

                TextView redo = view.findViewById(R.id.redo);
                // isRedo is unboxed once per row, so it must be set before binding.
                redo.setVisibility(isRedo?View.VISIBLE:View.GONE);

                // The score starts at "得分: 0.0/<score>". detalHaveOrNoPicSelect rewrites it to
                // "<score>/<score>" only when the matched option is right. For example, score 5
                // shows "得分: 0.0/5", or "得分: 5/5" for a right choice.
                ScoreTextView.setText("得分: " + 0.0 + "/" + smallScoreBean.score);

                String questionTitle = smallScoreBean.questionTitle;

                if (!TextUtils.isEmpty(questionTitle) && questionTitle != null && questionTitle != "null") {
                    QuestionTitleTextView.setVisibility(View.VISIBLE);
                    QuestionTitleTextView.setText(questionTitle);
                } else {
                    QuestionTitleTextView.setVisibility(View.GONE);
                }


                int rightAnswer_id = smallScoreBean.rightAnswer_id;

                // rightAnswer_id is compared against each option's answer_id below. The value -1
                // shows the no-selection hint here and switches detalHaveOrNoPicSelect to its
                // unmatched branch.
                if (rightAnswer_id == -1) {
                    noSelectTextView.setVisibility(View.VISIBLE);
                } else {
                    noSelectTextView.setVisibility(View.GONE);
                }
                String rightAnswer = "";

                List<LookWordSelectAnsweranswerBean> mAnswerData = smallScoreBean.mAnswerData;
                // Keeps the text of the last option whose is_right is true. If none is right, it
                // stays "", and the tip reads "正确答案：" with nothing after it.
                for (int j = 0; j < mAnswerData.size(); j++) {

                    if (mAnswerData.get(j).is_right) {
                        rightAnswer = mAnswerData.get(j).text;
                    }

                }

                int infoIndex = currentInfoIndex;

                int questionIndex = currentQuestionIndex;

                // Every row of one item reports the same item-level indexes, because infoIndex and
                // questionIndex are copied from the bean rather than from the sub-question.
                redo.setOnClickListener(v-> {
                    if (clickItemCallBack != null) {
                        LogUtil.d("clickItemCallBack","点击了重做------"+infoIndex);
                        clickItemCallBack.redo("listenAfterSelect",questionIndex,infoIndex);
                    }

                });

                rightTipTextView.setText("正确答案：" + rightAnswer);

                // Must run after the tip text is set, because it only switches the tip's
                // visibility. It may also overwrite ScoreTextView, and it fills
                // QuestionLinearLayout before the row is added.
                detalHaveOrNoPicSelect(smallScoreBean, rightAnswer_id, ScoreTextView, QuestionLinearLayout, rightTipTextView);

                viewHolder.ScoreTotalLayout.addView(view);
            }


            final String orginAudioUrl = object.orginAudioUrl;
            if (!TextUtils.isEmpty(orginAudioUrl)) {
                viewHolder.mPlayOrginAudioImageView.setVisibility(View.VISIBLE);
                // Unlike read-text rows, this icon ignores mPauseOrResume and depends only on the
                // current position and tag 0.
                if (mCurrentPlayPosition[0] == position && mCurrentPlayPosition[1] == 0) {
                    viewHolder.mPlayOrginAudioImageView.setImageResource(R.mipmap.la_ba_bo_fang);
                } else {
                    viewHolder.mPlayOrginAudioImageView.setImageResource(R.mipmap.la_ba_zan_ting);
                }

            } else {
                viewHolder.mPlayOrginAudioImageView.setVisibility(View.GONE);
            }

            viewHolder.mPlayOrginAudioImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!TextUtils.isEmpty(orginAudioUrl)) {

                        // A repeat click on the playing original goes to resetAduio; any other
                        // click starts playback through playSound.
                        detalOrginClick(position, orginAudioUrl);

                    }

                }
            });

            // Hands the bind-time URL and position to lookBigPic. The image is GONE for an empty
            // URL, and a GONE view receives no clicks.
            viewHolder.mImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (clickItemCallBack != null) {

                        clickItemCallBack.lookBigPic(selectImageUrl, position);
                    }

                }
            });

        }

        // Listen-and-response items show a score, an optional picture and content, a question
        // title, reference answers, original audio, the user's recording and a redo button.
        if (holder instanceof ListenAfterResponseViewHolder) {
            ListenAfterResponseViewHolder viewHolder = (ListenAfterResponseViewHolder) holder;
            ListenResponseScoreBean bean = (ListenResponseScoreBean) mData.get(position).object;
            String title = bean.title;
            if (!TextUtils.isEmpty(title)) {
                viewHolder.mTypeTitleTextView.setVisibility(View.VISIBLE);
                viewHolder.mTypeTitleTextView.setText(title);
            } else {
                viewHolder.mTypeTitleTextView.setVisibility(View.GONE);
            }

            viewHolder.mSubTitleTextView.setText(bean.subtitle);

            int currentQuestionIndex = bean.currentQuestionIndex;

            int currentInfoIndex = bean.currentInfoIndex;

            final String imageUrl = bean.imageUrl;
            if (!TextUtils.isEmpty(imageUrl) && imageUrl != null && imageUrl != "null") {
                viewHolder.mImageView.setVisibility(View.VISIBLE);
                Glide.with(context).load(imageUrl).into(viewHolder.mImageView);
            } else {
                viewHolder.mImageView.setVisibility(View.GONE);
            }

            viewHolder.mScoreTextView.setText(bean.score);
            final String content = bean.content;
            if (!TextUtils.isEmpty(content) && content != null && content != "null") {
                viewHolder.mContentTextView.setVisibility(View.VISIBLE);
                viewHolder.mContentTextView.setText(content);
            } else {
                viewHolder.mContentTextView.setVisibility(View.GONE);
            }

            viewHolder.mQuestionTitleTextView.setText(bean.questionTitle);

            // Emptied before the exam check so that exam mode also leaves the list empty, not just
            // hidden.
            viewHolder.mAnswerTotalLayout.removeAllViews();
            if (isExam) {
                viewHolder.mAnswerTotalLayout.setVisibility(View.GONE);
                viewHolder.mReferAnswerTextView.setVisibility(View.GONE);
            } else {
                viewHolder.mReferAnswerTextView.setVisibility(View.VISIBLE);
                viewHolder.mAnswerTotalLayout.setVisibility(View.VISIBLE);
                List<String> mAnswerList = bean.mAnswerList;
                // A null or empty list adds nothing. Each answer becomes a plain TextView coloured
                // R.color._000000.
                if (mAnswerList != null && mAnswerList.size() > 0) {
                    for (int i = 0; i < mAnswerList.size(); i++) {

                        TextView textView = new TextView(context);
                        textView.setText(mAnswerList.get(i));
                        textView.setTextColor(context.getResources().getColor(R.color._000000));
                        viewHolder.mAnswerTotalLayout.addView(textView);
                    }

                }

            }


            final String orginAudioUrl = bean.orginAudioUrl;

            if (!TextUtils.isEmpty(orginAudioUrl)) {
                viewHolder.mPlayOrginAudioImageView.setVisibility(View.VISIBLE);
                // Highlights the original icon for the current row with tag 0, with no pause
                // state.
                if (mCurrentPlayPosition[0] == position && mCurrentPlayPosition[1] == 0) {
                    viewHolder.mPlayOrginAudioImageView.setImageResource(R.mipmap.la_ba_bo_fang);
                } else {
                    viewHolder.mPlayOrginAudioImageView.setImageResource(R.mipmap.la_ba_zan_ting);
                }

            } else {
                viewHolder.mPlayOrginAudioImageView.setVisibility(View.GONE);
            }

            viewHolder.mPlayOrginAudioImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!TextUtils.isEmpty(orginAudioUrl)) {

                        detalOrginClick(position, orginAudioUrl);

                    }

                }
            });

            // Unboxes isRedo on every bind.
            viewHolder.redo.setVisibility(isRedo?View.VISIBLE:View.GONE);

            viewHolder.redo.setOnClickListener(v-> {
                if (clickItemCallBack != null) {
                    LogUtil.d("clickItemCallBack","点击了重做----currentQuestionIndex---"+currentQuestionIndex+"---currentInfoIndex---"+currentInfoIndex);
                    // Sends the type "listenAfterResponse" with the bind-time indexes.
                    clickItemCallBack.redo("listenAfterResponse",currentQuestionIndex,currentInfoIndex);
                }

            });

            final  String mineAudioUrl = bean.mineAudioUrl;

            // Same "weiluyin" handling as read-text rows: disabled with "未录音" when there is no
            // recording, re-enabled otherwise for recycled holders.
            if ("weiluyin".equals(mineAudioUrl)) {
                viewHolder.mPlayMineAudioLayout.setClickable(false);
                viewHolder.mPlayMineAudioLayout.setEnabled(false);
                viewHolder.mPlayMineAudioTextView.setText("未录音");
                viewHolder.mPlayMineAudioLayout.setBackground(context.getResources().getDrawable(R.drawable.corn_5dp_25033cc));
            } else {
                viewHolder.mPlayMineAudioLayout.setClickable(true);
                viewHolder.mPlayMineAudioLayout.setEnabled(true);
                viewHolder.mPlayMineAudioLayout.setBackground(context.getResources().getDrawable(R.drawable.corns_5dp_0ad4cf));
                // The recording label and icon follow only the current position and tag 1, because
                // non-read-text rows have no paused state.
                if (mCurrentPlayPosition[0] == position && mCurrentPlayPosition[1] == 1) {
                    viewHolder.mPlayMineAudioTextView.setText("正在播放");
                    viewHolder.mPlayMineAudioImagView.setImageResource(R.mipmap.answer_zan_ting);
                } else {
                    viewHolder.mPlayMineAudioTextView.setText("播放录音");
                    viewHolder.mPlayMineAudioImagView.setImageResource(R.mipmap.answer_bo_fang);
                }


            }

            viewHolder.mPlayMineAudioLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                // Expired recordings show the tip and stop here, so an expired item never reaches
                // playback.
                if (bean.expired) {
                    if (audioOverDueCallBack != null) {
                        audioOverDueCallBack.showOverdueMessage(bean.expired_tip);
                    }
                    return;
                }
                    // A second click on the same row's recording resets it; a click elsewhere
                    // plays this URL.
                    detalSudentClick(position, mineAudioUrl);

                }
            });

            viewHolder.mImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (clickItemCallBack != null) {

                        clickItemCallBack.lookBigPic(imageUrl, position);
                    }

                }
            });

        }


        // Listen-and-record items list each result as a listen_record_ans row: a right or error
        // icon, the user's content and, outside exam mode, the correct content.
        if (holder instanceof ListenAfterRecordViewHolder) {


            ListenAfterRecordViewHolder viewHolder = (ListenAfterRecordViewHolder) holder;

            ListenRecordScoreBean object = (ListenRecordScoreBean) mData.get(position).object;

            String title = object.title;

            if (!TextUtils.isEmpty(title)) {
                viewHolder.mTypeTitleTextView.setVisibility(View.VISIBLE);
                viewHolder.mTypeTitleTextView.setText(title);
            } else {
                viewHolder.mTypeTitleTextView.setVisibility(View.GONE);
            }
            viewHolder.mSubTitleTextView.setText(object.subtitle);
            final String imageUrl = object.imageUrl;
            if (!TextUtils.isEmpty(imageUrl) && imageUrl != null && imageUrl != "null") {
                viewHolder.mImageView.setVisibility(View.VISIBLE);
                Glide.with(context).load(imageUrl).into(viewHolder.mImageView);
            } else {
                viewHolder.mImageView.setVisibility(View.GONE);
            }

            String content = object.content;
            if (!TextUtils.isEmpty(content) && content != null && content != "null") {
                viewHolder.mContentTextView.setVisibility(View.VISIBLE);
                viewHolder.mContentTextView.setText(content);
            } else {
                viewHolder.mContentTextView.setVisibility(View.GONE);
            }
            viewHolder.ScoreTextView.setText(object.score);

            // mResultData must be non-null, because size() is called on it.
            List<ListenResultRecordItem> mResultData = object.mResultData;
            // Emptied before refilling, because a recycled holder keeps rows from its previous
            // item.
            viewHolder.mAnswerTotalLayout.removeAllViews();
            for (int i = 0; i < mResultData.size(); i++) {

                ListenResultRecordItem listenResultRecordItem = mResultData.get(i);

                View view = LayoutInflater.from(context).inflate(R.layout.listen_record_ans, null);
                ImageView RightOrErrorImagView = view.findViewById(R.id.RightOrErrorImagView);
                TextView UserAnswerTextView = view.findViewById(R.id.UserAnswerTextView);
                TextView RightAnswerTextView = view.findViewById(R.id.RightAnswerTextView);


                // The icon is chosen per result from isRight, with select_right or select_error
                // loaded through Glide.
                if (listenResultRecordItem.isRight) {

                    Glide.with(context).load(R.mipmap.select_right).into(RightOrErrorImagView);
                } else {
                    Glide.with(context).load(R.mipmap.select_error).into(RightOrErrorImagView);

                }
                UserAnswerTextView.setText(listenResultRecordItem.userContent);

                // Exam mode hides only the correct content; the user's answer and the icon stay
                // visible.
                if (isExam) {
                    RightAnswerTextView.setVisibility(View.GONE);
                } else {
                    RightAnswerTextView.setVisibility(View.VISIBLE);
                    RightAnswerTextView.setText(listenResultRecordItem.rightContent);
                }
                viewHolder.mAnswerTotalLayout.addView(view);
            }

            viewHolder.mImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (clickItemCallBack != null) {

                        clickItemCallBack.lookBigPic(imageUrl, position);
                    }

                }
            });

            final String orginAudioUrl = object.orginAudioUrl;

            if (!TextUtils.isEmpty(orginAudioUrl)) {
                viewHolder.mPlayOrginAudioImageView.setVisibility(View.VISIBLE);
                if (mCurrentPlayPosition[0] == position && mCurrentPlayPosition[1] == 0) {
                    viewHolder.mPlayOrginAudioImageView.setImageResource(R.mipmap.la_ba_bo_fang);
                } else {
                    viewHolder.mPlayOrginAudioImageView.setImageResource(R.mipmap.la_ba_zan_ting);
                }

            } else {
                viewHolder.mPlayOrginAudioImageView.setVisibility(View.GONE);
            }

            viewHolder.mPlayOrginAudioImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Here a click on the original also needs clickItemCallBack, so without one it
                    // neither resets nor plays.
                    if (clickItemCallBack != null && !TextUtils.isEmpty(orginAudioUrl)) {

                        detalOrginClick(position, orginAudioUrl);

                    }


                }
            });


        }

        // Told-other items show a score, an optional picture, the original audio, the user's
        // recording, a redo button and, outside exam mode, reference content.
        if (holder instanceof ListenAfterToldOtherViewHolder) {

            final ListenAfterToldOtherViewHolder viewHolder = (ListenAfterToldOtherViewHolder) holder;

            ListenToldOtherScoreBean bean = (ListenToldOtherScoreBean) mData.get(position).object;

            final String title = bean.title;

            if (!TextUtils.isEmpty(title)) {
                viewHolder.mTypeTitleTextView.setVisibility(View.VISIBLE);
                viewHolder.mTypeTitleTextView.setText(title);
            } else {
                viewHolder.mTypeTitleTextView.setVisibility(View.GONE);
            }

            viewHolder.mSubTitleTextView.setText(bean.subtitle);

            final String imageUrl = bean.imageUrl;

            if (!TextUtils.isEmpty(imageUrl) && imageUrl != null && imageUrl != "null") {
                viewHolder.mImageView.setVisibility(View.VISIBLE);
                Glide.with(context).load(imageUrl).into(viewHolder.mImageView);
            } else {
                viewHolder.mImageView.setVisibility(View.GONE);
            }

            final String content = bean.content;

            int currentQuestionIndex = bean.currentQuestionIndex;

            int currentInfoIndex = bean.currentInfoIndex;


            // Exam mode hides both the reference label and the content. Otherwise the label is
            // shown, and the content is shown only when non-empty.
            if (isExam) {
                viewHolder.mReferAnswerTextView.setVisibility(View.GONE);
                viewHolder.mContentTextView.setVisibility(View.GONE);

            } else {
                viewHolder.mReferAnswerTextView.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(content) && content != null && content != "null") {
                    viewHolder.mContentTextView.setVisibility(View.VISIBLE);
                    viewHolder.mContentTextView.setText(content);
                } else {
                    viewHolder.mContentTextView.setVisibility(View.GONE);
                }
            }

            viewHolder.ScoreTextView.setText(bean.score);

            final String orginAudioUrl = bean.orginAudioUrl;

            if (!TextUtils.isEmpty(orginAudioUrl)) {
                viewHolder.mPlayOrginAudioImageView.setVisibility(View.VISIBLE);
                // The original icon reflects only the current position and tag 0.
                if (mCurrentPlayPosition[0] == position && mCurrentPlayPosition[1] == 0) {
                    viewHolder.mPlayOrginAudioImageView.setImageResource(R.mipmap.la_ba_bo_fang);
                } else {
                    viewHolder.mPlayOrginAudioImageView.setImageResource(R.mipmap.la_ba_zan_ting);
                }

            } else {
                viewHolder.mPlayOrginAudioImageView.setVisibility(View.GONE);
            }

            viewHolder.mPlayOrginAudioImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!TextUtils.isEmpty(orginAudioUrl)) {

                        detalOrginClick(position, orginAudioUrl);

                    }

                }
            });

             final  String mineAudioUrl =  bean.mineAudioUrl;

            // With the "weiluyin" marker the recording layout is disabled and shows "未录音".
            // Otherwise it is re-enabled with the playing or idle label for tag 1.
            if ("weiluyin".equals(mineAudioUrl)) {


                viewHolder.mPlayMineAudioLayout.setClickable(false);
                viewHolder.mPlayMineAudioLayout.setEnabled(false);
                viewHolder.mPlayMineAudioTextView.setText("未录音");
                viewHolder.mPlayMineAudioLayout.setBackground(context.getResources().getDrawable(R.drawable.corn_5dp_25033cc));
            } else {
                viewHolder.mPlayMineAudioLayout.setClickable(true);
                viewHolder.mPlayMineAudioLayout.setEnabled(true);
                viewHolder.mPlayMineAudioLayout.setBackground(context.getResources().getDrawable(R.drawable.corns_5dp_0ad4cf));
                if (mCurrentPlayPosition[0] == position && mCurrentPlayPosition[1] == 1) {
                    viewHolder.mPlayMineAudioTextView.setText("正在播放");
                    viewHolder.mPlayMineAudioImagView.setImageResource(R.mipmap.answer_zan_ting);
                } else {
                    viewHolder.mPlayMineAudioTextView.setText("播放录音");
                    viewHolder.mPlayMineAudioImagView.setImageResource(R.mipmap.answer_bo_fang);
                }


            }

            viewHolder.mPlayMineAudioLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Expired recordings stop at the overdue message before any playback logic
                    // runs.
                    if (bean.expired) {
                        if (audioOverDueCallBack != null) {
                            audioOverDueCallBack.showOverdueMessage(bean.expired_tip);
                        }
                        return;
                    }

                    // Playback from this row needs clickItemCallBack, so with no listener set the
                    // click does nothing past the expiry check.
                    if (clickItemCallBack != null) {
                        detalSudentClick(position, mineAudioUrl);
                    }

                }
            });


            viewHolder.mImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (clickItemCallBack != null) {
                        clickItemCallBack.lookBigPic(imageUrl, position);
                    }


                }
            });


            viewHolder.redo.setVisibility(isRedo?View.VISIBLE:View.GONE);

            // Sends the type string exactly as written, together with the bind-time indexes; a
            // receiver must match it character for character.
            viewHolder.redo.setOnClickListener(v-> {
                if (clickItemCallBack != null) {
                    LogUtil.d("clickItemCallBack","点击了重做------"+currentInfoIndex);
                    clickItemCallBack.redo("listenAftcurrentQuestionIndexerToldOther",currentQuestionIndex,currentInfoIndex);
                }

            });

        }
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty instead of throwing.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public int getItemViewType(int position) {

        // Reads the type that each item carries. The switch passes the five known constants
        // through unchanged.
        int viewType = mData.get(position).viewType;
        LogUtil.d("getItemViewType", "getItemViewType------" + viewType);

        switch (viewType) {
            case LISTEN_AFTER_RECORD:
                return LISTEN_AFTER_RECORD;
            case LISTEN_AFTER_RESPONSE:
                return LISTEN_AFTER_RESPONSE;
            case LISTEN_AFTER_SELECT:
                return LISTEN_AFTER_SELECT;
            case LISTEN_AFTER_TOLD_OTHER:

                return LISTEN_AFTER_TOLD_OTHER;
            case READ_TEXT:


                return READ_TEXT;

        }


        // Any other value falls back to the base adapter's 0, which onCreateViewHolder does not
        // handle.
        return super.getItemViewType(position);
    }

    /**
     * Stores the exam flag and rebinds every row, so answers hide or show at once.
     */
    public void isHideAnswer(boolean isExam) {

        this.isExam = isExam;
        notifyDataSetChanged();
    }

    /**
     * Only stores the flag with no refresh, so rows already bound keep their redo visibility until
     * they are bound again.
     */
    public void setIsRedo(boolean isReGet){

        this.isRedo = isReGet;

    }

    /**
     * Draws the options of one sub-question into smallLinearLayout and marks them against
     * rightAnswer_id. Each option with a picture becomes an inflated cell in a horizontal row;
     * each option without one becomes an icon-and-text row in a vertical list. The choice is made
     * per option, so the orientation left on the layout is the one set for the last option. It
     * also decides the tip's visibility and may overwrite the score text with a full score.
     */
    public void detalHaveOrNoPicSelect(SmallScoreBean smallScoreBean, int rightAnswer_id, TextView smallScoreTextView, LinearLayout smallLinearLayout, TextView rightTipTextView) {

        // mAnswerData must be non-null, because size() is called on it.
        List<LookWordSelectAnsweranswerBean> mAnswerData = smallScoreBean.mAnswerData;
        for (int j = 0; j < mAnswerData.size(); j++) {
            LookWordSelectAnsweranswerBean selectAnsweranswerBean = mAnswerData.get(j);
            String content_source_img = selectAnsweranswerBean.content_source_img;
            // A non-empty content_source_img sends this option down the picture path.
            if (!TextUtils.isEmpty(content_source_img) && content_source_img != null && content_source_img != "null") {


                smallLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
                View view = LayoutInflater.from(context).inflate(R.layout.answer_have_pic_select_layout, null);
                RelativeLayout selectTotalLayout = view.findViewById(R.id.selectTotalLayout);
                ImageView picImageView = view.findViewById(R.id.image);
                TextView textView = view.findViewById(R.id.text);


                Glide.with(context).load(content_source_img).into(picImageView);

                textView.setText(selectAnsweranswerBean.text);

                smallLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
                // Each cell is 0 wide with weight 1 against a weight sum of 3. With three options
                // each cell gets a third of the width; with two, one third stays empty.
                smallLinearLayout.setWeightSum(3);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
                smallLinearLayout.addView(view, layoutParams);

                int answer_id = selectAnsweranswerBean.answer_id;
                boolean is_right = selectAnsweranswerBean.is_right;

                // With no match, the tip stays visible and no cell is coloured.
                if (rightAnswer_id == -1) {
                    rightTipTextView.setVisibility(View.VISIBLE);
                } else {
                    // Only the option whose answer_id equals rightAnswer_id is coloured. If it is
                    // right, it gets the full score, the _0ad4cf background and a hidden tip; if
                    // not, the _c63838 background and a visible tip.
                    if (rightAnswer_id == answer_id) {

                        if (is_right) {
                            smallScoreTextView.setText("得分: " + smallScoreBean.score + "/" + smallScoreBean.score);

                            selectTotalLayout.setBackgroundResource(R.color._0ad4cf);
                            textView.setBackgroundResource(R.color._0ad4cf);
                            rightTipTextView.setVisibility(View.GONE);
                        } else {

                            selectTotalLayout.setBackgroundResource(R.color._c63838);
                            textView.setBackgroundResource(R.color._c63838);
                            rightTipTextView.setVisibility(View.VISIBLE);
                        }
                    }
                }


            } else {
                // Hides the tip for every text option, and no text branch shows it again, so with
                // text-only options the correct-answer line stays hidden.
                rightTipTextView.setVisibility(View.GONE);
                smallLinearLayout.setOrientation(LinearLayout.VERTICAL);
                LinearLayout linearLayout = new LinearLayout(context);
                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.gravity = Gravity.CENTER_VERTICAL;
                // Layout param margins are in pixels, so this gap does not scale with screen
                // density.
                layoutParams.rightMargin = 10;
                ImageView selectImage = new ImageView(context);
                selectImage.setLayoutParams(layoutParams);
                TextView textView = new TextView(context);
                textView.setText(selectAnsweranswerBean.text);
                textView.setGravity(Gravity.CENTER_VERTICAL);

                int answer_id = selectAnsweranswerBean.answer_id;
                boolean is_right = selectAnsweranswerBean.is_right;

                // With no match, the right option shows select_right, or select_round in exam mode
                // so as not to reveal it; every other option shows select_round.
                if (rightAnswer_id == -1) {
                    if (is_right) {
                        if (isExam) {
                            selectImage.setImageResource(R.mipmap.select_round);
                        } else {
                            selectImage.setImageResource(R.mipmap.select_right);
                        }

                    } else {
                        selectImage.setImageResource(R.mipmap.select_round);
                    }


                } else {
                    // The matched option shows select_right with a full score when it is right,
                    // and select_error when it is not.
                    if (rightAnswer_id == answer_id) {

                        if (is_right) {
                            smallScoreTextView.setText("得分: " + smallScoreBean.score + "/" + smallScoreBean.score);
                            selectImage.setImageResource(R.mipmap.select_right);

                        } else {

                            selectImage.setImageResource(R.mipmap.select_error);
                        }
                    } else {

                        // Unmatched options reveal the right one with select_right outside exam
                        // mode. All others keep select_round.
                        if (is_right) {
                            if (isExam) {
                                selectImage.setImageResource(R.mipmap.select_round);
                            } else {
                                selectImage.setImageResource(R.mipmap.select_right);
                            }

                        } else {
                            selectImage.setImageResource(R.mipmap.select_round);

                        }


                    }
                }

                linearLayout.addView(selectImage);
                linearLayout.addView(textView);
                smallLinearLayout.addView(linearLayout);
            }
        }


    }

    /**
     * Plays, pauses or resumes a read-text recording (tag 1). Trace: with state {2, 1} and
     * mPauseOrResume[1] == 0, a click on row 2 calls pauseAudio and sets it to 1; the next click
     * calls resumeAudio and sets it back to 0. A click on row 5 calls playSound, resets the flag
     * to 0 and makes {5, 1} current with a full refresh. Without clickSameAudioCallBack, same-row
     * clicks change nothing.
     */
    private void detalReadTextSudentClick(final int position, final String androidUrl) {
        if (mCurrentPlayPosition[0] == position && mCurrentPlayPosition[1] == 1) {
            if (mPauseOrResume[1] == 1) {
                if (clickSameAudioCallBack != null) {
                    clickSameAudioCallBack.resumeAudio(position, androidUrl, 1);
                    mPauseOrResume[1] = 0;

                }


            } else if (mPauseOrResume[1] == 0) {
                if (clickSameAudioCallBack != null) {
                    clickSameAudioCallBack.pauseAudio(position, 1, androidUrl);
                    mPauseOrResume[1] = 1;

                }

            }
            // Leaves the array as it was, because this branch already requires an equal position,
            // and it does not refresh the list.
            mCurrentPlayPosition[0] = position;
        } else {

            if (clickItemCallBack != null) {
                clickItemCallBack.playSound(androidUrl, position);
                // Reset so that the rows redrawn after setCurrentPlayPosition's refresh show the
                // playing state.
                mPauseOrResume[1] = 0;                 //重置暂停开始状态
                setCurrentPlayPosition(position, 1);
            }
        }

    }


    /**
     * For non-read-text recordings, a click on the current row with tag 1 calls resetAduio and
     * leaves the state as it is. Any other click, including a same-row click when
     * clickSameAudioCallBack is null, calls playSound and makes this row current with tag 1.
     */
    private void detalSudentClick(final int position, final String androidUrl) {
        if (mCurrentPlayPosition[0] == position && mCurrentPlayPosition[1] == 1 && clickSameAudioCallBack != null) {
            clickSameAudioCallBack.resetAduio(position);
        } else {
            if (clickItemCallBack != null) {
                clickItemCallBack.playSound(androidUrl, position);
                setCurrentPlayPosition(position, 1);
            }

        }

    }


    /**
     * The original-audio counterpart of detalSudentClick, using tag 0. A same-row repeat resets;
     * anything else plays and refreshes the list.
     */
    private void detalOrginClick(final int position, final String orginUrl) {


        if (mCurrentPlayPosition[0] == position && mCurrentPlayPosition[1] == 0 && clickSameAudioCallBack != null) {
            clickSameAudioCallBack.resetAduio(position);
        } else {
            if (clickItemCallBack != null) {
                clickItemCallBack.playSound(orginUrl, position);
                setCurrentPlayPosition(position, 0);
            }
        }


    }

    /**
     * Mirrors detalReadTextSudentClick for the original audio, using mPauseOrResume[0] and tag 0:
     * pause when playing, resume when paused, and otherwise start a new playback.
     */
    private void detalReadTextOrginClick(final int position, final String orginUrl) {

        if (mCurrentPlayPosition[0] == position && mCurrentPlayPosition[1] == 0) {
            if (mPauseOrResume[0] == 1) {
                if (clickSameAudioCallBack != null) {
                    clickSameAudioCallBack.resumeAudio(position, orginUrl, 0);
                    mPauseOrResume[0] = 0;
                }

            } else if (mPauseOrResume[0] == 0) {
                if (clickSameAudioCallBack != null) {
                    clickSameAudioCallBack.pauseAudio(position, 0, orginUrl);
                    mPauseOrResume[0] = 1;
                }

            }
            // Unchanged value, since the branch condition already matched the position.
            mCurrentPlayPosition[0] = position;
        } else {

            if (clickItemCallBack != null) {
                clickItemCallBack.playSound(orginUrl, position);
                mPauseOrResume[0] = 0;                 //重置暂停开始状态
                setCurrentPlayPosition(position, 0);
            }
        }


    }


    /**
     * Public so that callers can move the highlight. Tag 0 means the original and 1 the recording.
     * A position that matches no row, such as -1, makes every row show idle icons. Each call
     * rebinds the whole list.
     */
    public void setCurrentPlayPosition(int position, int tag) {
        mCurrentPlayPosition[0] = position;
        mCurrentPlayPosition[1] = tag;
        notifyDataSetChanged();
    }

    /**
     * Fields are filled by ButterKnife.bind through the matching _ViewBinding class, and the
     * adapter reads them directly.
     */
    public static class ListenAfterSelectViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mTypeTitleTextView)
        TextView mTypeTitleTextView;
        @BindView(R.id.mSubTitleTextView)
        TextView mSubTitleTextView;
        @BindView(R.id.mImageView)
        ImageView mImageView;
        @BindView(R.id.mContentTextView)
        TextView mContentTextView;
        @BindView(R.id.ScoreTotalLayout)
        LinearLayout ScoreTotalLayout;
        @BindView(R.id.mPlayOrginAudioImageView)
        ImageView mPlayOrginAudioImageView;


        public ListenAfterSelectViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binds after super so that every @BindView field is set before onBindViewHolder can
            // use the holder.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Unlike the select holder, this one has the recording controls, the reference answers, a
     * question title and a redo button.
     */
    public static class ListenAfterResponseViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mTypeTitleTextView)
        TextView mTypeTitleTextView;
        @BindView(R.id.mSubTitleTextView)
        TextView mSubTitleTextView;
        @BindView(R.id.mImageView)
        ImageView mImageView;
        @BindView(R.id.ScoreTextView)
        TextView mScoreTextView;
        @BindView(R.id.mContentTextView)
        TextView mContentTextView;
        @BindView(R.id.QuestionTitleTextView)
        TextView mQuestionTitleTextView;
        @BindView(R.id.mAnswerTotalLayout)
        LinearLayout mAnswerTotalLayout;
        @BindView(R.id.mPlayMineAudioImagView)
        ImageView mPlayMineAudioImagView;
        @BindView(R.id.mPlayMineAudioTextView)
        TextView mPlayMineAudioTextView;
        @BindView(R.id.mPlayMineAudioLayout)
        LinearLayout mPlayMineAudioLayout;
        @BindView(R.id.mPlayOrginAudioImageView)
        ImageView mPlayOrginAudioImageView;
        @BindView(R.id.mReferAnswerTextView)
        TextView mReferAnswerTextView;
        @BindView(R.id.redo)
        TextView redo;


        public ListenAfterResponseViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Has no recording controls and no redo button; results go into mAnswerTotalLayout.
     */
    public static class ListenAfterRecordViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mTypeTitleTextView)
        TextView mTypeTitleTextView;
        @BindView(R.id.mSubTitleTextView)
        TextView mSubTitleTextView;
        @BindView(R.id.mImageView)
        ImageView mImageView;
        @BindView(R.id.ScoreTextView)
        TextView ScoreTextView;
        @BindView(R.id.mContentTextView)
        TextView mContentTextView;

        @BindView(R.id.mAnswerTotalLayout)
        LinearLayout mAnswerTotalLayout;
        @BindView(R.id.mPlayOrginAudioImageView)
        ImageView mPlayOrginAudioImageView;

        public ListenAfterRecordViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Like the response holder, but without a question title or an answer list; reference text is
     * shown through mContentTextView.
     */
    public static class ListenAfterToldOtherViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.mTypeTitleTextView)
        TextView mTypeTitleTextView;
        @BindView(R.id.mSubTitleTextView)
        TextView mSubTitleTextView;
        @BindView(R.id.mImageView)
        ImageView mImageView;
        @BindView(R.id.ScoreTextView)
        TextView ScoreTextView;
        @BindView(R.id.mContentTextView)
        TextView mContentTextView;
        @BindView(R.id.mPlayMineAudioImagView)
        ImageView mPlayMineAudioImagView;
        @BindView(R.id.mPlayMineAudioTextView)
        TextView mPlayMineAudioTextView;
        @BindView(R.id.mPlayMineAudioLayout)
        LinearLayout mPlayMineAudioLayout;
        @BindView(R.id.mPlayOrginAudioImageView)
        ImageView mPlayOrginAudioImageView;
        @BindView(R.id.mReferAnswerTextView)
        TextView mReferAnswerTextView;

        @BindView(R.id.redo)
        TextView redo;



        public ListenAfterToldOtherViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * The only holder with separate score views for score, pron, integrity and flucey, and the
     * only one whose clicks use pause and resume.
     */
    public static class ReadTextViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.mTypeTitleTextView)
        TextView mTypeTitleTextView;
        @BindView(R.id.mScoreTextView)
        TextView mScoreTextView;
        @BindView(R.id.mPronTextView)
        TextView mPronTextView;
        @BindView(R.id.mIntegrityTextView)
        TextView mIntegrityTextView;
        @BindView(R.id.mFluencyTextView)
        TextView mFluencyTextView;
        @BindView(R.id.mContentTextView)
        TextView mContentTextView;
        @BindView(R.id.mPlayMineAudioImagView)
        ImageView mPlayMineAudioImagView;
        @BindView(R.id.mPlayMineAudioTextView)
        TextView mPlayMineAudioTextView;
        @BindView(R.id.mPlayMineAudioLayout)
        LinearLayout mPlayMineAudioLayout;
        @BindView(R.id.mPlayOrginAudioImageView)
        ImageView mPlayOrginAudioImageView;

        @BindView(R.id.redo)
        TextView redo;


        public ReadTextViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Used for playback starts, picture clicks and redo. Most handlers check it for null before
     * use.
     */
    public ClickItemCallBack clickItemCallBack;

    /**
     * Used only for repeat clicks on the current row: reset for most items, pause or resume for
     * read-text items.
     */
    public ClickSameAudioCallBack clickSameAudioCallBack;

    /**
     * Optional. When it is null, an expired recording click does nothing.
     */
    public AudioOverDueCallBack audioOverDueCallBack;


    public void setClickItemCallBack(ClickItemCallBack clickItemCallBack) {
        this.clickItemCallBack = clickItemCallBack;
    }

    public void setClickSameAudioCallBack(ClickSameAudioCallBack clickSameAudioCallBack) {
        this.clickSameAudioCallBack = clickSameAudioCallBack;
    }


    /**
     * playSound gets the audio URL and the bind-time row. lookBigPic gets the picture URL. redo
     * gets a type string ("readText", "listenAfterSelect", "listenAfterResponse" or the told-other
     * string) together with the item's question and info indexes.
     */
    public interface ClickItemCallBack {
        void playSound(String audioUrl, final int position);

        void lookBigPic(String picUrl, final int position);


        void redo(String type,int questionIndex,int infoIndex);

    }

    /**
     * tag is 0 for the original and 1 for the recording. pauseAudio and resumeAudio take their
     * arguments in different orders, so implementations must follow each signature.
     */
    public interface ClickSameAudioCallBack {
        void resetAduio(int position);

        void pauseAudio(int position, int tag, String musicUrl);

        void resumeAudio(int position, String musicUrl, int tag);
    }

    /**
     * Receives the bean's expired_tip when an expired recording is clicked.
     */
    public interface AudioOverDueCallBack {

        void showOverdueMessage(String message);

    }

    /**
     * May be left unset; the expiry check still stops playback.
     */
    public void setAudioOverDueCallBack(AudioOverDueCallBack audioOverDueCallBack) {
        this.audioOverDueCallBack = audioOverDueCallBack;
    }


}
