/*
 * Shows one word-meaning multiple-choice question with four options, A to D, and sends the chosen
 * option to the server. Only after a successful reply does it mark the choice right or wrong, play
 * a feedback sound and possibly move on. Question data and context (homework or exam flag,
 * homework id, paper type) come from fragment arguments read in onCreateView; onViewCreated then
 * binds views, creates the file and media helpers and fills the texts. A click disables the
 * options, paints the chosen one as right and calls submit; the reply drives adjsutAnswer on
 * success or submitFail on failure, which restores the options. Moving to the next question, or
 * ending the run, is delegated to the hosting DoWordActivity.
 */
package com.ralviro.app.ui.childfragment.word;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.rxjava.rxlife.RxLife;
import com.ralviro.app.R;
import com.ralviro.app.audio.media.MediaPlayerUtil;
import com.ralviro.app.bean.SeeMeanChooseWord;
import com.ralviro.app.bean.SeenMeanChooseWordItemBean;
import com.ralviro.app.http.NetConfig;
import com.ralviro.app.http.OnError;
import com.ralviro.app.ui.activites.wordandreadtext.word.DoWordActivity;
import com.ralviro.app.ui.dialog.LoaddingDialog;
import com.ralviro.app.util.AddHomeWorkIdUtil;
import com.ralviro.app.util.AppConstant;
import com.ralviro.app.util.EduLog;
import com.ralviro.app.util.FileUtil;
import com.ralviro.app.util.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import rxhttp.wrapper.param.RxHttp;

public class SeeMeanSelectWordFragement extends Fragment {

	/**
	 * Argument keys read in onCreateView. The question must be stored as a Parcelable under
	 * SEE_MEAN_DATA_KEY, because initData reads its fields directly.
	 */
	public static final String SEE_MEAN_DATA_KEY = "seeMean_data";

	public static final String SEE_MEAN_TYPE_KEY = "seeMean_type";

	public static final String ISHOMEWORKOREXAM_KEY = "isHomeWorkOrExam";

	public static final String HOMEWORK_ID_KEY = "homeWork_id";
	public static final String PAPER_TYPE = "paperType";

	@BindView(R.id.mQuestionNumberTextView)
	TextView mQuestionNumberTextView;

	@BindView(R.id.mWordTextView)
	TextView mWordTextView;

	@BindView(R.id.ATotalLayout)
	LinearLayout ATotalLayout;

	@BindView(R.id.AIconImageView)
	ImageView AIconImageView;

	@BindView(R.id.ARadioButton)
	TextView ARadioButton;

	@BindView(R.id.AText)
	TextView AText;

	@BindView(R.id.BTotalLayout)
	LinearLayout BTotalLayout;

	@BindView(R.id.BIconImageView)
	ImageView BIconImageView;

	@BindView(R.id.BRadioButton)
	TextView BRadioButton;

	@BindView(R.id.BText)
	TextView BText;

	@BindView(R.id.CTotalLayout)
	LinearLayout CTotalLayout;

	@BindView(R.id.CIconImageView)
	ImageView CIconImageView;

	@BindView(R.id.CRadioButton)
	TextView CRadioButton;

	@BindView(R.id.CText)
	TextView CText;

	@BindView(R.id.DTotalLayout)
	LinearLayout DTotalLayout;

	@BindView(R.id.DIconImageView)
	ImageView DIconImageView;

	@BindView(R.id.DRadioButton)
	TextView DRadioButton;

	@BindView(R.id.DText)
	TextView DText;

	@BindView(R.id.mRadioGroup)
	RadioGroup mRadioGroup;

	@BindView(R.id.mReadOverTextView)
	TextView mReadOverTextView;

	private SeeMeanChooseWord mData;

	private int mViewType;
	private boolean isHomeWorkOrExam;
	private int homeWork_id;
	/**
	 * Only the value "redo" is tested. It triggers redoSubmit alongside each submit and a call to
	 * overDoQuestion after a successful one.
	 */
	private String paperType;   //检修类别


	/**
	 * Options in display order: indexes 0 to 3 map to A to D, and that same index is what a click
	 * passes as selected.
	 */
	private List<SeenMeanChooseWordItemBean> mAnswerData;

	private Unbinder unbinder;

	private FileUtil fileUtil;

	/**
	 * Feedback sound sources. playAudio tries the local path built by FileUtil first and falls
	 * back to the network address.
	 */
	private String rightLocalPath;
	private String rightNetSound;
	private String errorLocalPath;
	private String errorNetSound;

	private MediaPlayerUtil mediaPlayerUtil;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Missing keys fall back to Bundle defaults: null data, type 0, flag false, id 0, null
		// paper type.
		Bundle arguments = getArguments();
		if (arguments != null) {
			mData = arguments.getParcelable(SEE_MEAN_DATA_KEY);
			mViewType = arguments.getInt(SEE_MEAN_TYPE_KEY);
			isHomeWorkOrExam = arguments.getBoolean(ISHOMEWORKOREXAM_KEY);
			homeWork_id = arguments.getInt(HOMEWORK_ID_KEY);
			paperType = arguments.getString(PAPER_TYPE);
			return View.inflate(getActivity(), R.layout.look_word_select_answer_viewpager, null);
		}
		// Without arguments no layout is inflated here, and the base implementation decides the
		// view.
		return super.onCreateView(inflater, container, savedInstanceState);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Binding must come before initData, which writes straight into the bound views.
		unbinder = ButterKnife.bind(this, view);
		initView();
		initData();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		if (unbinder != null) {
			unbinder.unbind();
		}
		mediaPlayerUtil.relase();
	}

	private void initView() {
		fileUtil = new FileUtil(getActivity());
		mediaPlayerUtil = new MediaPlayerUtil();
	}

	private void initData() {
		mQuestionNumberTextView.setText(mData.questionNumber);
		mWordTextView.setText(mData.word);

		//判断题目是否结束
		if (mData.status == 2) {
			// Status 2 marks the last question, so the button offers ending the run; any other
			// value offers the next question. Either way a click goes through showNextPage.
			mReadOverTextView.setText("结束");
		} else {
			mReadOverTextView.setText("下一题");
		}
		mAnswerData = mData.mAnswerData;

		// 只处理四个条目的情况
		if (mAnswerData != null) {
			if (mAnswerData.size() > 0) {
				// Option texts are filled only when exactly four items arrive; otherwise the views
				// keep their layout text. The letter marker is removed for display, e.g. "B.apple"
				// shows as "apple", while submit later sends the item's text as received.
				if (mAnswerData.size() == 4) {
					String answerA = mAnswerData.get(0).text.replace("A.", "");
					ARadioButton.setText(answerA);

					String answerB = mAnswerData.get(1).text.replace("B.", "");
					BRadioButton.setText(answerB);

					String answerC = mAnswerData.get(2).text.replace("C.", "");
					CRadioButton.setText(answerC);

					String answerD = mAnswerData.get(3).text.replace("D.", "");
					DRadioButton.setText(answerD);
				}
			}
		}

		rightNetSound = mData.rightSound;
		// Both sounds are resolved against the "ytws" folder and the paper id; the resulting local
		// paths decide in playAudio whether the network address is needed.
		rightLocalPath = fileUtil.audioFile("ytws", mData.pager_id, rightNetSound);
		errorNetSound = mData.errorSound;
		errorLocalPath = fileUtil.audioFile("ytws", mData.pager_id, errorNetSound);
	}

	@OnClick({R.id.ATotalLayout, R.id.BTotalLayout, R.id.CTotalLayout, R.id.DTotalLayout, R.id.mReadOverTextView})
	public void onViewClicked(View view) {

		switch (view.getId()) {
			case R.id.ATotalLayout:
				clickUI(AText, AIconImageView, ARadioButton, 0);
				break;
			case R.id.BTotalLayout:
				clickUI(BText, BIconImageView, BRadioButton, 1);
				break;
			case R.id.CTotalLayout:
				clickUI(CText, CIconImageView, CRadioButton, 2);
				break;
			case R.id.DTotalLayout:
				clickUI(DText, DIconImageView, DRadioButton, 3);
				break;
			case R.id.mReadOverTextView://结束和下一题
				showNextPage();
				break;
		}
	}

	/**
	 * Disables every child of the radio group first, so no second option can be submitted while
	 * the request is in flight; submitFail re-enables them.
	 */
	private void clickUI(TextView textView, ImageView imageView, TextView radioButton, int selected) {

		for (int i = 0; i < mRadioGroup.getChildCount(); i++) {
			mRadioGroup.getChildAt(i).setEnabled(false);
		}

		// The chosen option is painted as right at once. If the item turns out to be wrong after a
		// successful submit, adjsutAnswer repaints it with setErrorUI.
		setRightUI(textView, imageView, radioButton, selected, true);
	}

	/**
	 * With isSubmit true it also opens the loading dialog and sends the answer. adjsutAnswer calls
	 * it with false to highlight the correct option without submitting again; selected is then
	 * unused.
	 */
	private void setRightUI(TextView textView, ImageView imageView, TextView radioButton, int selected, boolean isSubmit) {

		textView.setBackground(getResources().getDrawable(R.mipmap.round_0ad4cf));//改变选中情况用户选中则更换bg
		textView.setTextColor(getResources().getColor(R.color._ffffff));
		radioButton.setTextColor(getResources().getColor(R.color._0ad4cf));
		imageView.setImageResource(R.mipmap.word_right);
		if (isSubmit) {
			LoaddingDialog.createLoadingDialog(getActivity(), "正在处理。。");
			//无论题目对错，都提交接口
			if ("redo".equals(paperType)) {     //检修类别  重做：redo
				redoSubmit();
			}
			submit(selected);
		}
	}

	private void setErrorUI(TextView textView, ImageView imageView, TextView radioButton) {
		textView.setBackground(null);//改变选中情况用户选中则更换bg
		textView.setTextColor(getResources().getColor(R.color._c63838));
		radioButton.setTextColor(getResources().getColor(R.color._c63838));
		imageView.setImageResource(R.mipmap.word_error);
	}

	/*判断题目算法*/
	private void adjsutAnswer(int selected) {

		// Grading uses the is_right flag already carried by each item, not anything in the server
		// reply; with any count other than four items nothing is shown.
		if (mAnswerData != null) {
			if (mAnswerData.size() == 4) {

				boolean isRight = mAnswerData.get(selected).is_right;
				if (isRight) {//正确
					showRightDialog();
				} else {//错误
					// On a wrong answer the chosen option turns red, the first item flagged right
					// is painted as right, and the next/end button is made visible. Unlike a right
					// answer, the page does not advance by itself. Example: selected 1 with
					// is_right only on item 3 turns B red and D green.
					showErrorDialog();

					switch (selected) {
						case 0:
							setErrorUI(AText, AIconImageView, ARadioButton);
							break;
						case 1:
							setErrorUI(BText, BIconImageView, BRadioButton);
							break;
						case 2:
							setErrorUI(CText, CIconImageView, CRadioButton);
							break;
						case 3:
							setErrorUI(DText, DIconImageView, DRadioButton);
							break;
					}

					for (int i = 0; i < mAnswerData.size(); i++) {
						SeenMeanChooseWordItemBean bean = mAnswerData.get(i);
						if (bean.is_right) {//A
							if (i == 0) {
								setRightUI(AText, AIconImageView, ARadioButton, selected, false);
								mReadOverTextView.setVisibility(View.VISIBLE);
								break;
							} else if (i == 1) {//B
								setRightUI(BText, BIconImageView, BRadioButton, selected, false);
								mReadOverTextView.setVisibility(View.VISIBLE);
								break;
							} else if (i == 2) {//C
								setRightUI(CText, CIconImageView, CRadioButton, selected, false);
								mReadOverTextView.setVisibility(View.VISIBLE);
								break;
							} else if (i == 3) {//D
								setRightUI(DText, DIconImageView, DRadioButton, selected, false);
								mReadOverTextView.setVisibility(View.VISIBLE);
								break;
							}
						}
					}
				}
			}
		}
	}

	/*
	 * 下一题
	 */
	private void showNextPage() {
		// Does nothing when the fragment is detached or hosted by another activity, since a null
		// or foreign getActivity() fails the instanceof test.
		if (getActivity() instanceof DoWordActivity) {
			((DoWordActivity) getActivity()).readNext();
		}
	}

	void overDoQuestion() {
		if (getActivity() instanceof DoWordActivity) {
			((DoWordActivity) getActivity()).overDoQuestion();
		}
	}

	/**
	 * Created with the no-argument constructor, so it posts to the looper of the thread that
	 * constructs the fragment. Both feedback dialogs are closed through it after 500 ms.
	 */
	private Handler handler = new Handler();

	/**
	 * 提示回答错误并播放音频
	 */
	private void showErrorDialog() {
		// The dialog closes after 500 ms but, unlike showRightDialog, the page stays, so the
		// marked answers remain visible until the learner taps the button.
		LoaddingDialog.createLoadingDialog(getActivity(), "回答错误");
		playAudio(errorLocalPath, errorNetSound);
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				LoaddingDialog.closeDialog();
			}
		}, 500);
	}

	/**
	 * 跳转下一题
	 */
	private void showRightDialog() {
		LoaddingDialog.createLoadingDialog(getActivity(), "回答正确");
		playAudio(rightLocalPath, rightNetSound);
		// After 500 ms the dialog closes and the host advances, so a right answer moves on without
		// a further tap.
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				LoaddingDialog.closeDialog();
				showNextPage();
			}
		}, 500);
	}


	/**
	 * 检修类别  重做：redo
	 * 重做的情况下单独提交一次
	 */
	private void redoSubmit() {
		// Sent only in redo mode, with the score id and the two ordering values. A success code is
		// only logged, and a failure is only logged too.
		RxHttp.postJson(NetConfig.REDO_SUBMIT_QUESTION_PATH)
				.add("score_id", mData.score_id)
				.add("sort_question", mData.sort_question)
				.add("sort_info", mData.sort_info)
				.asString()
				.as(RxLife.asOnMain(getActivity()))
				.subscribe(s -> {
					JSONObject object = new JSONObject(s);
					int code = object.getInt("code");
					if (AppConstant.SUCCESS_CODE == code) {
						LogUtil.d(LookWordSelectMeanFragment.class.getName(), "重做提交成功！");
					}
				}, throwable -> {
					LogUtil.d(LookWordSelectMeanFragment.class.getName(), "重做提交失败！");
				});
	}

	/*
	 * 提交页面
	 */
	private void submit(int selected) {

		// A null answer list skips the request entirely, and an empty list returns before building
		// the body.
		if (mAnswerData != null) {
			if (mAnswerData.size() == 0) {
				return;
			}
			/*
			 * "items":[
			 *   {
			 *     "answers":[{"answer_id":..., "content":...}],  提交的答案，数组
			 *     "item_id":...,
			 *     "sort":...
			 *   }
			 * ]
			 */

			Map<String, Object> answersMap = new HashMap<>();
			// Exactly one answer inside one item is sent per question. The content is the option
			// text as received, still carrying its letter marker.
			answersMap.put("answer_id", mAnswerData.get(selected).answer_id);
			answersMap.put("content", mAnswerData.get(selected).text);
			List<Map<String, Object>> answersList = new ArrayList<>();
			answersList.add(answersMap);


			Map<String, Object> itemsMap = new HashMap<>();
			itemsMap.put("answers", answersList);
			itemsMap.put("item_id", mData.item_id);
			itemsMap.put("sort", mData.sort);
			List<Map<String, Object>> itemsList = new ArrayList<>();
			itemsList.add(itemsMap);

			// Homework or exam identifiers are merged in first by AddHomeWorkIdUtil, from the flag
			// and id read from the arguments.
			HashMap<String, Object> stringObjectHashMap = AddHomeWorkIdUtil.addHomeWorkIdParamsMap(isHomeWorkOrExam, homeWork_id, getActivity());
			RxHttp.postJson(NetConfig.SUBMIT_QUESTION_PATH)
					.addAll(stringObjectHashMap)
					.add("paper_id", mData.pager_id)//试卷id
					.add("status", mData.status)//1为不是最后一题，2为当前题为最后一题
					.add("sort_question", mData.sort_question)//题目顺序
					.add("sort_info", mData.sort_info)//分句顺序
					.add("info_id", mData.info_id)//内容的id
					.add("items", itemsList)//items array

					.asString()
					.as(RxLife.asOnMain(getActivity()))
					.subscribe(s -> {
						EduLog.i("000kjj00", s);
						JSONObject object = new JSONObject(s);
						int code = object.getInt("code");
						String errors = object.getString("errors");
						// Only a code equal to AppConstant.SUCCESS_CODE counts as success; any
						// other code shows the server's errors text and restores the options.
						if (AppConstant.SUCCESS_CODE == code) {
							LoaddingDialog.closeDialog();
							// Grading runs only after a successful submit, so the right or wrong
							// dialog and sound never appear for a rejected answer.
							adjsutAnswer(selected);

							if ("redo".equals(paperType)) {     //检修类别  重做：redo
								// In redo mode the run is ended right after grading, through the
								// host activity.
								overDoQuestion();
							}
						} else {
							Toast.makeText(getActivity(), errors, Toast.LENGTH_SHORT).show();
							submitFail();
						}
					}, (OnError) info -> {
						// Request failures take the same restore path as a rejected code, showing
						// the error message from OnError.
						Toast.makeText(getActivity(), info.getErrorMsg(), Toast.LENGTH_SHORT).show();
						submitFail();
					});
		}
	}

	/**
	 * Undoes what clickUI and setRightUI did. It closes the dialog, returns all four options to
	 * their default icon, background and colours, and re-enables the radio group's children so the
	 * learner can answer again.
	 */
	private void submitFail() {

		LoaddingDialog.closeDialog();
		AIconImageView.setImageResource(R.mipmap.word_right_default);
		BIconImageView.setImageResource(R.mipmap.word_right_default);
		CIconImageView.setImageResource(R.mipmap.word_right_default);
		DIconImageView.setImageResource(R.mipmap.word_right_default);

		AText.setBackground(getResources().getDrawable(R.mipmap.word_white_round));
		AText.setTextColor(getActivity().getResources().getColor(R.color._0ad4cf));

		BText.setBackground(getResources().getDrawable(R.mipmap.word_white_round));
		BText.setTextColor(getActivity().getResources().getColor(R.color._0ad4cf));

		CText.setBackground(getResources().getDrawable(R.mipmap.word_white_round));
		CText.setTextColor(getActivity().getResources().getColor(R.color._0ad4cf));

		DText.setBackground(getResources().getDrawable(R.mipmap.word_white_round));
		DText.setTextColor(getActivity().getResources().getColor(R.color._0ad4cf));

		ARadioButton.setTextColor(getActivity().getResources().getColor(R.color._000000));
		BRadioButton.setTextColor(getActivity().getResources().getColor(R.color._000000));
		CRadioButton.setTextColor(getActivity().getResources().getColor(R.color._000000));
		DRadioButton.setTextColor(getActivity().getResources().getColor(R.color._000000));

		for (int i = 0; i < mRadioGroup.getChildCount(); i++) {
			mRadioGroup.getChildAt(i).setEnabled(true);
		}
	}

	private void playAudio(String localPath, String netPath) {
		// The local file wins when its path is non-empty and not the literal text "null". The
		// network address is checked the same way, and when neither is usable no sound plays.
		if ((!TextUtils.isEmpty(localPath) && !(null == localPath) && !"null".equals(localPath))) {
			mediaPlayerUtil.start(localPath);
		} else if (!TextUtils.isEmpty(netPath) && !(null == netPath) && !"null".equals(netPath)) {
			mediaPlayerUtil.startNet(netPath);
		}
	}
}
