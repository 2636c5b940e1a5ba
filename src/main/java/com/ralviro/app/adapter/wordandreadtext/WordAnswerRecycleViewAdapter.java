/*
 * Shows the answers to a word homework or exam in a RecyclerView, using one of three item layouts
 * per WordAnswerBean. Read-aloud rows show a score, stars and two audio buttons; choice rows show
 * four options marked right or wrong; write rows show the correct answer and the student's answer.
 * getItemViewType maps each bean's viewType to a layout, onCreateViewHolder inflates it, and
 * onBindViewHolder fills it from the bean. Audio clicks go to the ItemCallBack and record the
 * playing row in mCurrentPlayPosition, whose change rebinds every row to swap play and pause
 * icons. Each redo button starts DoWordActivity with the paper, position and homework id, then
 * finishes the hosting activity.
 */
package com.ralviro.app.adapter.wordandreadtext;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralviro.app.R;
import com.ralviro.app.bean.LookWordSelectAnsweranswerBean;
import com.ralviro.app.bean.WordAnswerBean;
import com.ralviro.app.ui.activites.wordandreadtext.word.DoWordActivity;
import com.ralviro.app.ui.view.StarBarView;
import com.ralviro.app.util.EduLog;
import com.ralviro.app.util.LogUtil;

import java.util.List;

/**
 * 描述 单词作业和考试答案
 */
public class WordAnswerRecycleViewAdapter extends RecyclerView.Adapter {

    /**
     * View type codes returned by getItemViewType. They differ from the bean's own viewType
     * values, which that method maps onto these three.
     */
    private static final int READ = 1;//朗读
    private static final int LOOK = 2;//选择
    private static final int WRITE = 3;//书写
    /**
     * Rows in display order; getItemCount treats null as empty. The positions passed to callbacks
     * and to DoWordActivity index into this list.
     */
    private List<WordAnswerBean> mData;
    /**
     * Used to inflate layouts, read colours and start DoWordActivity; when it is an Activity, a
     * redo click also finishes it.
     */
    private Context context;
    /**
     * Sent as paper_id on redo; it stays 0 until setPageId is called.
     */
    private int pageId;
    /**
     * When true, every row shows its redo button; the field is read at bind time, so a change
     * shows only on rows bound afterwards.
     */
    private boolean isRedo;
    /**
     * Receives audio clicks; while it is null, audio buttons do nothing and do not even update the
     * play state.
     */
    private ItemCallBack itemCallBack;
    //记录正在播放的条目         -1  未播放
    //第0位  int position    正在播放Item position
    //第1位  int type    0：原音   1：学生录音
    private int[] mCurrentPlayPosition = {-1, -1};
    private int homeWorkId;//作业id
    private boolean isHomeWorkOrExam;// 作业或者考试  true  为作业   false  为考试
    /**
     * Keeps the given list reference as is, so later changes to that list show once the adapter is
     * notified.
     */
    public WordAnswerRecycleViewAdapter(List<WordAnswerBean> data, Context context, int homeWorkId, boolean isHomeWorkOrExam) {
        this.mData = data;
        this.context = context;
        this.homeWorkId = homeWorkId;
        this.isHomeWorkOrExam = isHomeWorkOrExam;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        RecyclerView.ViewHolder holder = null;
        View view = null;
        switch (viewType) {
            case READ:
                view = inflater.inflate(R.layout.item_one_word_look_answer_recycleview, parent, false);
                holder = new ReadViewHolder(view);
                break;
            case LOOK:
                view = inflater.inflate(R.layout.item_two_word_look_answer_recycleview, parent, false);
                holder = new LookViewHolder(view);
                break;
            case WRITE:
                view = inflater.inflate(R.layout.item_three_word_look_answer_recycleview, parent, false);
                holder = new WriteViewHolder(view);
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // The three blocks are chosen by holder class. Each sets visibility, icons and colours in
        // both branches of its tests, because a recycled holder still shows the previous row's
        // state.
        final WordAnswerBean wordAnswerBean = mData.get(position);

        if (holder instanceof ReadViewHolder) {
            //朗读
            final ReadViewHolder readViewHolder = (ReadViewHolder) holder;

            // An empty or null bigTitle hides the header, so rows without a title show no header
            // line.
            if (!TextUtils.isEmpty(wordAnswerBean.bigTitle)) {
                readViewHolder.bigTitleTextView.setVisibility(View.VISIBLE);
                readViewHolder.bigTitleTextView.setText(wordAnswerBean.bigTitle);
            } else {
                readViewHolder.bigTitleTextView.setVisibility(View.GONE);
            }

            readViewHolder.smallTitleTextView.setText(wordAnswerBean.SmallTitle);
            // readScore is a string shown with the points suffix; for an answered item it must
            // also parse as a float below.
            readViewHolder.SocreTextView.setText(wordAnswerBean.readScore + "分");
            readViewHolder.redo.setVisibility(isRedo ? View.VISIBLE : View.GONE);

            if (wordAnswerBean.had_do) {
                //已作答
                readViewHolder.studentSoundPlayImageview.setVisibility(View.VISIBLE);

                //设置后台老师试听图标
                if (mCurrentPlayPosition[0] == position && mCurrentPlayPosition[1] == 1) {
                    //老师试听正在播放 图标为暂停
                    readViewHolder.studentSoundPlayImageview.setImageResource
                            (R.mipmap.icon_pause);
                } else {
                    readViewHolder.studentSoundPlayImageview.setImageResource
                            (R.mipmap.icon_play);
                }

                readViewHolder.studentNoDoTextView.setVisibility(View.GONE);
                readViewHolder.ScoreLayout.setVisibility(View.VISIBLE);
                // Float.parseFloat throws NumberFormatException unless readScore is numeric, so
                // answered items need a numeric score; the value goes to the star bar unchanged.
                float readFloat = Float.parseFloat(wordAnswerBean.readScore);
                readViewHolder.mStartBarView.setStarMark(readFloat);
            } else {
                //未作答
                readViewHolder.studentSoundPlayImageview.setVisibility(View.GONE);
                readViewHolder.studentNoDoTextView.setVisibility(View.VISIBLE);
                readViewHolder.ScoreLayout.setVisibility(View.GONE);
            }

            // Slot 0 is the original sound. After a click on row 3's original button,
            // mCurrentPlayPosition is {3, 0}, so row 3 shows pause here, while its student button
            // and every other row show play.
            if (mCurrentPlayPosition[0] == position && mCurrentPlayPosition[1] == 0) {
                //老师原音播放 图标为暂停
                readViewHolder.orginPlayImageView.setImageResource(R.mipmap.icon_pause);
            } else {
                readViewHolder.orginPlayImageView.setImageResource(R.mipmap.icon_play);
            }

            //后台老师试听点击事件
            readViewHolder.studentSoundPlayImageview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without a callback the click is ignored. An expired recording shows the
                    // bean's message and leaves the play state as it was. Otherwise the callback
                    // gets the student URL and this row is marked as playing slot 1.
                    if (null != itemCallBack) {
                        if (wordAnswerBean.expired) {
                            final String expired_tip = wordAnswerBean.expired_tip;
                            itemCallBack.showAudioOverDueMessage(expired_tip);
                        } else {
                            String adjuestSoundUrl = wordAnswerBean.readStudentSound;
                            itemCallBack.ReadStudentSound(adjuestSoundUrl, position);
                            //设置当前播放item
                            setCurrentPlayPosition(position, 1);
                        }
                    }

                }
            });
            //原音播放点击事件
            readViewHolder.orginPlayImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Marks slot 0 after handing the original-sound URL to the callback.
                    // setCurrentPlayPosition rebinds all rows, so the previously playing row's
                    // pause icon goes back to play.
                    if (null != itemCallBack) {
                        String orginSoundUrl = wordAnswerBean.readOriginSound;
                        itemCallBack.ReadOrginSound(orginSoundUrl, position);
                        //设置当前播放item
                        setCurrentPlayPosition(position, 0);
                    }
                }
            });
            // The position, paper id and homework id tell DoWordActivity which question to redo,
            // and paperType is stored as the String redo through putSerializable. The new activity
            // is started first, and the host is finished only when context is an Activity.
            readViewHolder.redo.setOnClickListener(v -> {
                LogUtil.d("WordAnswerRecycleViewAdapter", "redo-------" + pageId);
                LogUtil.d("WordAnswerRecycleViewAdapter", "redo-----position----" + position + "---homeWorkId=" + homeWorkId);
                Intent intent = new Intent(context, DoWordActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("paper_id", pageId);
                bundle.putInt("positionIndex", position);
                bundle.putSerializable("paperType", "redo");
                bundle.putBoolean("isHomeWorkOrExam", isHomeWorkOrExam);
                bundle.putInt("homeWork_id", homeWorkId);
                intent.putExtra("bundle", bundle);
                context.startActivity(intent);
                if (context instanceof Activity) {
                    Activity activity = (Activity) context;
                    LogUtil.d("WordAnswerRecycleViewAdapter", "-----finish----");
                    activity.finish();
                }
            });
        }
        if (holder instanceof LookViewHolder) {
            //选择错误   看答案
            final LookViewHolder lookViewHolder = (LookViewHolder) holder;
            if (!TextUtils.isEmpty(wordAnswerBean.bigTitle)) {
                lookViewHolder.bigTitleTextView.setVisibility(View.VISIBLE);
                lookViewHolder.bigTitleTextView.setText(wordAnswerBean.bigTitle);
            } else {
                lookViewHolder.bigTitleTextView.setVisibility(View.GONE);
            }

            lookViewHolder.smallTitleTextView.setText(wordAnswerBean.SmallTitle);

            // Options A to D are read by index 0 to 3 with no size check, so a choice row needs at
            // least four entries in mAnswerData.
            final List<LookWordSelectAnsweranswerBean> mAnswerData = wordAnswerBean.mAnswerData;
            // Resets all four options to the default icon and the _999999 colour before any
            // marking, so a recycled holder keeps no marks from another row.
            setTextAndTextColor(lookViewHolder.ARadioButton, lookViewHolder.AIconImageView, mAnswerData.get(0).text, lookViewHolder.BRadioButton, lookViewHolder.BIconImageView, mAnswerData.get(1).text, lookViewHolder.CRadioButton, lookViewHolder.CIconImageView, mAnswerData.get(2).text, lookViewHolder.DRadioButton, lookViewHolder.DIconImageView, mAnswerData.get(3).text, context.getResources().getColor(R.color._999999));
            lookViewHolder.redo.setVisibility(isRedo ? View.VISIBLE : View.GONE);

            //描述:设置选择正确答案的图片
            for (int i = 0; i < mAnswerData.size(); i++) {
                final LookWordSelectAnsweranswerBean lookWordSelectAnsweranswerBean = mAnswerData.get(i);
                if (lookWordSelectAnsweranswerBean.is_right) {
                    switch (i) {
                        case 0:
                            lookViewHolder.AIconImageView.setImageResource(R.mipmap.new_select_right);
                            break;
                        case 1:
                            lookViewHolder.BIconImageView.setImageResource(R.mipmap.new_select_right);
                            break;
                        case 2:
                            lookViewHolder.CIconImageView.setImageResource(R.mipmap.new_select_right);
                            break;
                        case 3:
                            lookViewHolder.DIconImageView.setImageResource(R.mipmap.new_select_right);
                            break;
                        default:
                            break;
                    }
                }
            }


            lookViewHolder.redo.setOnClickListener(v -> {
                Intent intent = new Intent(context, DoWordActivity.class);
                LogUtil.d("WordAnswerRecycleViewAdapter", "redo---lookViewHolder----homeWorkId=" + homeWorkId);
                Bundle bundle = new Bundle();
                bundle.putInt("paper_id", pageId);
                bundle.putInt("positionIndex", position);
                bundle.putSerializable("paperType", "redo");
                bundle.putBoolean("isHomeWorkOrExam", isHomeWorkOrExam);
                bundle.putInt("homeWork_id", homeWorkId);
                intent.putExtra("bundle", bundle);
                context.startActivity(intent);
                if (context instanceof Activity) {
                    Activity activity = (Activity) context;
                    LogUtil.d("WordAnswerRecycleViewAdapter", "----lookViewHolder---finish----");
                    activity.finish();
                }
            });

            // Runs last because it may override the default colour and icon of the option the
            // student picked wrongly.
            setSelectColorToAnswer(wordAnswerBean.lookSudentAnswer, wordAnswerBean.studentAnswerIsRight, lookViewHolder, mAnswerData);

        }
        if (holder instanceof WriteViewHolder) {
            //书写
            final WriteViewHolder writeViewHolder = (WriteViewHolder) holder;
            if (!TextUtils.isEmpty(wordAnswerBean.bigTitle)) {
                writeViewHolder.bigTitleTextView.setVisibility(View.VISIBLE);
                writeViewHolder.bigTitleTextView.setText(wordAnswerBean.bigTitle);
            } else {
                writeViewHolder.bigTitleTextView.setVisibility(View.GONE);
            }
            writeViewHolder.bigTitleTextView.setText(wordAnswerBean.bigTitle);
            writeViewHolder.smallTitleTextView.setText(wordAnswerBean.SmallTitle);
            // The correct answer is always shown, with a fixed label before it.
            writeViewHolder.correctTextView.setText("正确答案：" + wordAnswerBean.writeCorrectAnswer);
            writeViewHolder.redo.setVisibility(isRedo ? View.VISIBLE : View.GONE);

            //原音播放按钮处理
            if (mCurrentPlayPosition[0] == position && mCurrentPlayPosition[1] == 0) {
                //原音正在播放 图标为暂停
                writeViewHolder.soundImageView.setImageResource(R.mipmap.icon_pause);
            } else {
                writeViewHolder.soundImageView.setImageResource(R.mipmap.icon_play);
            }

            //描述：根据书写答案设置对错
            setColorToAnswer(wordAnswerBean.writeStudentAnswer, writeViewHolder.studentAnswerTextView, wordAnswerBean.isWriteRight);

            // Like the read row's original-sound button, this hands the URL to the callback and
            // marks the row as playing slot 0, so a write row shows pause only for {its position,
            // 0}. With no callback it does nothing.
            writeViewHolder.soundImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != itemCallBack) {
                        String writeSoundUrl = wordAnswerBean.writeSound;
                        itemCallBack.WriteSound(writeSoundUrl, position);
                        //设置当前播放item
                        setCurrentPlayPosition(position, 0);
                    }
                }
            });

            // Sends the same bundle keys to DoWordActivity as the other redo buttons.
            writeViewHolder.redo.setOnClickListener(v -> {
                Intent intent = new Intent(context, DoWordActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("paper_id", pageId);
                bundle.putInt("positionIndex", position);
                bundle.putSerializable("paperType", "redo");
                bundle.putBoolean("isHomeWorkOrExam", isHomeWorkOrExam);
                bundle.putInt("homeWork_id", homeWorkId);
                intent.putExtra("bundle", bundle);
                context.startActivity(intent);
                if (context instanceof Activity) {
                    Activity activity = (Activity) context;
                    LogUtil.d("WordAnswerRecycleViewAdapter", "----lookViewHolder---finish----");
                    activity.finish();
                }
            });
        }
    }

    /**
     * 设置播放状态
     *
     * @param position 正在播放的item
     * @param type     item内部第几个 音频播放
     */
    public void setCurrentPlayPosition(int position, int type) {
        // Records which row and slot are playing, then calls notifyDataSetChanged so every row
        // rebinds and only the matching button shows pause. For example, setCurrentPlayPosition(2,
        // 1) after (7, 0) turns row 7's original icon back to play and row 2's student icon to
        // pause. A position of -1 matches no row.
        mCurrentPlayPosition[0] = position;
        mCurrentPlayPosition[1] = type;
        //重新刷新数据
        notifyDataSetChanged();
    }


    /**
     * Value sent as paper_id by every redo button. Already-bound rows pick it up at click time,
     * since the listeners read the field when clicked.
     */
    public void setPageId(int paperId) {
        this.pageId = paperId;
    }

    /**
     * Takes effect only when rows are bound again; this method does not notify the adapter.
     */
    public void setIsRedo(boolean isRedo) {
        this.isRedo = isRedo;
    }

    /**
     * Sets the four option labels to the given texts and colour and each icon to the default,
     * undoing any right or wrong marks a recycled holder had.
     */
    private void setTextAndTextColor(TextView ARadio, ImageView AIcon, String AString, TextView BRadio, ImageView BIcon, String BString, TextView CRadio, ImageView CIcon, String CString, TextView DRadio, ImageView DIcon, String DString, int textColorString) {
        ARadio.setText(AString);
        ARadio.setTextColor(textColorString);
        AIcon.setImageResource(R.mipmap.word_right_default);
        BRadio.setText(BString);
        BRadio.setTextColor(textColorString);
        BIcon.setImageResource(R.mipmap.word_right_default);
        CRadio.setText(CString);
        CRadio.setTextColor(textColorString);
        CIcon.setImageResource(R.mipmap.word_right_default);
        DRadio.setText(DString);
        DRadio.setTextColor(textColorString);
        DIcon.setImageResource(R.mipmap.word_right_default);
    }


    /**
     * 设置学生回答正确错误    选择
     * answer  学生选择
     * answerIsRight   是否回答正确
     * holder   ViewHolder
     */
    private void setSelectColorToAnswer(String answer, boolean answerIsRight, LookViewHolder holder, List<LookWordSelectAnsweranswerBean> mAnswerData) {
        // -1 means unanswered: the label says so in the _c63838 colour and the tip is hidden.
        // Otherwise the answer text is shown in _0ad4cf when right or in _c63838 when wrong, with
        // the matching tip.
        if ("-1".equals(answer)) {
            holder.studentAnswerTextView.setText("未作答");
            holder.studentAnswerTextView.setTextColor(context.getResources().getColor(R.color._c63838));
            holder.answerTipTextView.setVisibility(View.GONE);
        } else {
            holder.answerTipTextView.setVisibility(View.VISIBLE);
            holder.studentAnswerTextView.setText(answer);
            if (answerIsRight) {
                holder.studentAnswerTextView.setTextColor(context.getResources().getColor(R.color._0ad4cf));
                holder.answerTipTextView.setText("回答正确");
                holder.answerTipTextView.setTextColor(context.getResources().getColor(R.color._0ad4cf));
            } else {
                holder.studentAnswerTextView.setTextColor(context.getResources().getColor(R.color._c63838));
                holder.answerTipTextView.setText("回答错误");
                holder.answerTipTextView.setTextColor(context.getResources().getColor(R.color._c63838));
                //设置选择错误的图片
                if (mAnswerData == null) {
                    return;
                }
                if (mAnswerData.size() == 0) {
                    return;
                }
                for (int i = 0; i < mAnswerData.size(); i++) {
                    LookWordSelectAnsweranswerBean lookWordSelectAnsweranswerBean = mAnswerData.get(i);
                    String text = lookWordSelectAnsweranswerBean.text;
                    // Compares the first character of each option with the answer. For example, if
                    // the option at index 1 reads "B. cat", it yields "B", and a wrong answer "B"
                    // gives index 1 the error icon and _c63838 text. Each option text must be
                    // non-empty.
                    String substring = text.substring(0, 1);
                    EduLog.i("eueuu000", "text====" + substring);
                    EduLog.i("eueuu000", "answer====" + answer);

                    if (substring.equals(answer)) {
                        switch (i) {
                            case 0:
                                holder.AIconImageView.setImageResource(R.mipmap.new_select_error);
                                holder.ARadioButton.setTextColor(context.getResources().getColor(R.color._c63838));
                                break;
                            case 1:
                                holder.BIconImageView.setImageResource(R.mipmap.new_select_error);
                                holder.BRadioButton.setTextColor(context.getResources().getColor(R.color._c63838));
                                break;
                            case 2:
                                holder.CIconImageView.setImageResource(R.mipmap.new_select_error);
                                holder.CRadioButton.setTextColor(context.getResources().getColor(R.color._c63838));
                                break;
                            case 3:
                                holder.DIconImageView.setImageResource(R.mipmap.new_select_error);
                                holder.DRadioButton.setTextColor(context.getResources().getColor(R.color._c63838));
                                break;
                            default:
                                break;
                        }
                    }

                }
            }
        }
    }

    /**
     * 设置学生回答正确错误   书写
     */
    private void setColorToAnswer(String answer, TextView textView, boolean answerIsRight) {
        // Same -1 rule as for choice rows, but only the answer text changes: its colour is _0ad4cf
        // when answerIsRight and _c63838 otherwise.
        if ("-1".equals(answer)) {
            textView.setText("未作答");
            textView.setTextColor(context.getResources().getColor(R.color._c63838));
        } else {
            textView.setText(answer);
            if (answerIsRight) {
                textView.setTextColor(context.getResources().getColor(R.color._0ad4cf));
            } else {
                textView.setTextColor(context.getResources().getColor(R.color._c63838));
            }
        }
    }


    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        //有新布局才使用这样的写法   如果不直接返回默认的
        if (mData != null && mData.size() > 0) {
            WordAnswerBean wordAnswerBean = mData.get(position);
            int viewType = wordAnswerBean.viewType;
            LogUtil.d("getItemViewType", "getItemViewType------" + viewType);
            // Bean types 2 and 3 both use the choice layout. For example, a bean with viewType 4
            // returns WRITE (3) and gets item_three_word_look_answer_recycleview. Any other value,
            // or an empty list, falls through to the default type from super, which is 0.
            switch (viewType) {
                case 1:
                    return READ;
                case 2:
                case 3:
                    return LOOK;
                case 4:
                    return WRITE;
            }
        }
        return super.getItemViewType(position);
    }

    /**
     * Holds the read-row views. Its fields are package-private so the matching binding class can
     * assign them, and ButterKnife.bind fills them from itemView in the constructor.
     */
    public static class ReadViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.bigTitleTextView)
        TextView bigTitleTextView;
        @BindView(R.id.smallTitleTextView)
        TextView smallTitleTextView;
        @BindView(R.id.SocreTextView)
        TextView SocreTextView;
        @BindView(R.id.studentNoDoTextView)
        TextView studentNoDoTextView;
        @BindView(R.id.orginPlayImageView)
        ImageView orginPlayImageView;
        @BindView(R.id.studentSoundPlayImageview)
        ImageView studentSoundPlayImageview;
        @BindView(R.id.mStartBarView)
        StarBarView mStartBarView;
        @BindView(R.id.ScoreLayout)
        LinearLayout ScoreLayout;
        @BindView(R.id.redo)
        TextView redo;

        public ReadViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds the choice-row views: four option buttons, each with an icon for the right or wrong
     * mark, plus the student-answer label and the tip.
     */
    public static class LookViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.bigTitleTextView)
        TextView bigTitleTextView;
        @BindView(R.id.smallTitleTextView)
        TextView smallTitleTextView;
        @BindView(R.id.studentAnswerTextView)
        TextView studentAnswerTextView;
        @BindView(R.id.answerTipTextView)
        TextView answerTipTextView;
        @BindView(R.id.ARadioButton)
        RadioButton ARadioButton;
        @BindView(R.id.BRadioButton)
        RadioButton BRadioButton;
        @BindView(R.id.CRadioButton)
        RadioButton CRadioButton;
        @BindView(R.id.DRadioButton)
        RadioButton DRadioButton;
        @BindView(R.id.AIconImageView)
        ImageView AIconImageView;
        @BindView(R.id.BIconImageView)
        ImageView BIconImageView;
        @BindView(R.id.CIconImageView)
        ImageView CIconImageView;
        @BindView(R.id.DIconImageView)
        ImageView DIconImageView;
        @BindView(R.id.redo)
        TextView redo;

        public LookViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Holds the write-row views, filled by ButterKnife.bind like the other holders; soundImageView
     * is its only audio button.
     */
    public static class WriteViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.bigTitleTextView)
        TextView bigTitleTextView;
        @BindView(R.id.smallTitleTextView)
        TextView smallTitleTextView;
        @BindView(R.id.studentAnswerTextView)
        TextView studentAnswerTextView;
        @BindView(R.id.correctTextView)
        TextView correctTextView;
        @BindView(R.id.soundImageView)
        ImageView soundImageView;
        @BindView(R.id.redo)
        TextView redo;


        public WriteViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * May be set after rows are bound, since the click listeners read the field when clicked.
     */
    public void setItemCallBack(ItemCallBack itemCallBack) {
        this.itemCallBack = itemCallBack;
    }

    /**
     * The adapter passes a URL and the row position, then marks that row as playing right after
     * each call. setCurrentPlayPosition is public, so callers can also change that mark.
     */
    public interface ItemCallBack {
        /**
         * 描述：朗读音频播放
         *
         * @param audioUrl 音频链接
         * @param position 位置
         */
        void ReadStudentSound(String audioUrl, int position);

        /**
         * 描述：朗读原音音频播放
         *
         * @param audioUrl 音频链接
         * @param position 位置
         */
        void ReadOrginSound(String audioUrl, int position);

        /**
         * 描述：书写原音音频播放
         *
         * @param audioUrl 音频链接
         * @param position 位置
         */
        void WriteSound(String audioUrl, int position);

        /**
         * 音频过期提示
         */
        void showAudioOverDueMessage(String message);
    }

}
