/*
 * Shows a gesture-pattern screen that either enrolls a new pattern or verifies one, chosen by an
 * intent flag read in onCreate. Every completed drawing reaches patternListener, which picks a
 * LockStatus and hands it to updateStatus. That method paints the prompt and then acts on the
 * status: it resets the grid after a delay, stores or checks the pattern through EtasRegister or
 * EtasAuthentication, and calls PasswordManager. Enrollment needs two matching drawings, with the
 * first kept between calls in mChoosePattern, while verification counts down retryNum. Each final
 * outcome finishes the activity and reports to AuthManager on a new thread.
 */
package com.valmeza.etas.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.valmeza.etas.IfaaBaseInfo;
import com.valmeza.etas.IfaaCommon;
import com.valmeza.etas.R;
import com.valmeza.etas.biz.EtasAuthentication;
import com.valmeza.etas.biz.EtasRegister;
import com.valmeza.etas.constants.IfaaConstants;
import com.valmeza.etas.manager.PasswordManager;
import com.valmeza.etas.views.GestureIndicatorGroup;
import com.valmeza.etas.views.GestureLockViewGroup;
import com.valmeza.etas.views.GestureLockViewGroup.DisplayMode;
import com.zenletra.sdk.authenticatorservice.compat.manager.AuthManager;

import java.util.ArrayList;
import java.util.List;

public class GestureLockActivity extends BaseActivity
{
	/**
	 * Each constant pairs a prompt string with a text colour; constants built with the true flag
	 * get the wrong-prompt colour and make updateStatus start the shake animation.
	 */
	private enum LockStatus {
		ENROLL_DEFAULT(R.string.gesture_enroll_normal_prompt),
		ENROLL_SUCCESS(R.string.gesture_enroll_confirm_lock_prompt),
		ENROLL_LESS_ERROR(R.string.gesture_enroll_lock_failed_prompt, true),
		ENROLL_CONFIRM_ERROR(R.string.gesture_enroll_incompatible_lock_prompt, true),
		ENROLL_CONFIRM_SUCCESS(R.string.gesture_enroll_success_prompt),
		ENROLL_FAILED(R.string.gesture_enroll_failed_prompt, true),

		VERIFY_SUCCESS(R.string.gesture_verify_success_prompt),
		VERIFY_FAILED(R.string.gesture_verify_failed_prompt, true),
		VERIFY_RETRY_PROMPT(R.string.gesture_verify_retry_prompt, true),

		PASSWORD_HANDLE_LOCK_PROMPT(R.string.gesture_handle_lock_prompt, true);

		private boolean isWrongPrompt;
		private int strId;
		private int colorId;

		LockStatus(int strid) {
			this(strid, false);
		}

		/**
		 * The colour is fixed from isWrongPrompt here, so a status can never show its text in the
		 * other colour.
		 */
		LockStatus(int strid, boolean isWrongPrompt) {
			this.strId = strid;
			this.isWrongPrompt = isWrongPrompt;
			if(isWrongPrompt) {
				this.colorId = R.color.gesture_wrong_prompt_text_color;
			} else {
				this.colorId = R.color.gesture_normal_prompt_text_color;
			}
		}
	}

    private TextView mLockPromptText;
    private TextView mRepaintpromptText;
    private GestureIndicatorGroup lockPatternIndicator;
    private GestureLockViewGroup mGestureLockView;
    // 手势图案复位前的延迟时间
    private long DELAYTIME = 600L;
    // 选择手势密码的第一次值用于第二次确认
    private List<Integer> mChoosePattern = null;

    private IfaaBaseInfo ifaaBaseInfo;		// 一次操作的过程参数
    private boolean isShowRegisterView;   // 展示注册或验证View标志

    /**
     * Attempts left in verification: 5 unless the intent supplies IFAA_KEY_MAX_AUTH_NUM. It is
     * decremented before the check, so with 5 the fifth wrong drawing brings it to 0 and locks.
     */
    private int retryNum = 5;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_gesture_lock);
		// Order matters: initView reads isShowRegisterView, so the intent must be parsed first,
		// and initListener needs the views that initView finds.
		initOperateParams();
		initView();
		initListener();
    }

    private void initOperateParams() {
		Intent intent = getIntent();
		// Without the extra the screen runs in verification mode.
		isShowRegisterView = intent.getBooleanExtra(IfaaConstants.IFAA_KEY_IS_REGISTER_VIEW, false);
		retryNum = intent.getIntExtra(IfaaConstants.IFAA_KEY_MAX_AUTH_NUM, retryNum);

		ifaaBaseInfo = new IfaaBaseInfo(GestureLockActivity.this);
		ifaaBaseInfo.setAuthType(IfaaBaseInfo.IFAAAuthTypeEnum.AUTHTYPE_GESTURE);
		// User ID and transaction type go into ifaaBaseInfo, which every EtasRegister,
		// EtasAuthentication and PasswordManager call in this class reuses.
		ifaaBaseInfo.setUserID(intent.getStringExtra(IfaaConstants.IFAA_KEY_USER_ID));
		ifaaBaseInfo.setTransactionType(intent.getStringExtra(IfaaConstants.IFAA_KEY_TRANSACTION_TYPE));
    }

    private void initView() {
		// 设置状态栏颜色
    	initStatusBar();

		// 声明控件并初始化
		mLockPromptText = findViewById(R.id.tv_prompt_lock_on);
		mRepaintpromptText = findViewById(R.id.tv_prompt_repaint);
		mGestureLockView = findViewById(R.id.gesture_lock_view_group_lock_on);
		lockPatternIndicator = findViewById(R.id.linkage_group);
		// Both modes start with the enrollment prompt text; in verification it stays until the
		// first result replaces it.
		mLockPromptText.setTextColor(getResources().getColor(LockStatus.ENROLL_DEFAULT.colorId));
		mLockPromptText.setText(LockStatus.ENROLL_DEFAULT.strId);

		// 根据注册验证标志常值设置默认
		TextView titleView = findViewById(R.id.titleView);
		if(isShowRegisterView) {
			// 注册处理默认页面设置
			lockPatternIndicator.setVisibility(View.VISIBLE);
			titleView.setText(R.string.gesture_enroll_title);
		} else {
			// 验证处理默认页面设置
			lockPatternIndicator.setVisibility(View.GONE);
			// Path drawing is switched on only in the verify branch; enrollment shows the small
			// indicator grid instead.
			mGestureLockView.setShowPath(true);

			// 设置headIcon
            ImageView userHeadImgView = findViewById(R.id.head_icon);
			userHeadImgView.setVisibility(View.VISIBLE);

			titleView.setText(R.string.gesture_verify_title);
		}
    }

    /**
     * 初始化监听事件
     */
    private void initListener() {
		mRepaintpromptText.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mRepaintpromptText.setVisibility(View.INVISIBLE);
				// The repaint link becomes visible only after a first enrollment drawing, so
				// tapping it discards that drawing and restarts enrollment.
				resetLockPattern();
			}
		});

		mGestureLockView.setOnPatternListener(patternListener);
    }

	/**
	 * 手势密码更新，根据注册或验证各种情况返回不同值处理
	 *
	 * @param status 当前页面展示状态信息
	 * @param pattern 本次显示的手势密码
	 */
	private void updateStatus(LockStatus status, List<Integer> pattern) {
		// Text and colour are set for every status before the switch; VERIFY_RETRY_PROMPT then
		// overwrites the text with the formatted count.
		mLockPromptText.setTextColor(getResources().getColor(status.colorId));
		mLockPromptText.setText(status.strId);
		if(status.isWrongPrompt) {
			// 错误时，文字闪烁动画
			autoWrongPromptAnimation(mLockPromptText);
		}

		// 状态变化后，处理相关逻辑
		switch (status) {
			case ENROLL_DEFAULT:
				mGestureLockView.postPatternRunnable(DisplayMode.DEFAULT, DELAYTIME);
				break;
			case ENROLL_LESS_ERROR:
				// The grid shows the error state at once and returns to DEFAULT after DELAYTIME;
				// mChoosePattern stays null, so the next drawing is again a first attempt.
				mGestureLockView.setPattern(DisplayMode.ERROR);
				mGestureLockView.postPatternRunnable(DisplayMode.DEFAULT, DELAYTIME);
				break;
			case ENROLL_SUCCESS:		// 第一次设置成功后的处理，进行局部刷新，产生第二次刷新效果
				// onPatternComplete sets mChoosePattern just before posting this status, so the
				// indicator copies the first pattern and the repaint link appears.
				if(mChoosePattern != null) {
					lockPatternIndicator.setIndicator(pattern);
					mRepaintpromptText.setVisibility(View.VISIBLE);
				}
				mGestureLockView.postPatternRunnable(DisplayMode.DEFAULT, DELAYTIME);
				break;
			case ENROLL_CONFIRM_ERROR:
				// mChoosePattern is kept, so the user redraws only the confirmation; the repaint
				// link is the way to choose a new first pattern.
				mGestureLockView.setPattern(DisplayMode.ERROR);
				mGestureLockView.postPatternRunnable(DisplayMode.DEFAULT, DELAYTIME);
				break;
			case ENROLL_CONFIRM_SUCCESS:
				mGestureLockView.postPatternRunnable(DisplayMode.DEFAULT, DELAYTIME);
				// The pattern is stored through EtasRegister. On success the activity finishes and
				// reports registration, and PasswordManager.unlock then runs with the same auth
				// type, transaction type and user ID. A failed save reports CLIENT_ERROR with the
				// enroll-failed text instead.
				if (saveChosenPattern(pattern)) {
				    doRegister();
                    PasswordManager.unlock(this, ifaaBaseInfo.getAuthType().getValue(),
                            ifaaBaseInfo.getTransactionType(), ifaaBaseInfo.getUserID());
                } else {
                    int errorId = IfaaCommon.IFAAErrorCodeEnum.CLIENT_ERROR.getValue();
                    String errorStr = getResources().getString(LockStatus.ENROLL_FAILED.strId);
                    doRegisterError(errorId, errorStr);
                }
				break;
			case VERIFY_SUCCESS:
                // The unlock is recorded before doAuthenticate finishes the activity.
                PasswordManager.unlock(this, ifaaBaseInfo.getAuthType().getValue(),
                        ifaaBaseInfo.getTransactionType(), ifaaBaseInfo.getUserID());
				doAuthenticate();
				break;
			case PASSWORD_HANDLE_LOCK_PROMPT:		// 密码锁定提示
				// Reached when retryNum drops below 1: the lock is recorded in PasswordManager,
				// and STATUS_RESULT_SYSTEM_BLOCK is reported through doRegisterError, which also
				// finishes the activity.
				mGestureLockView.setPattern(DisplayMode.ERROR);

	            // 手势密码在当前页面被锁住时的处理，返回错误
                PasswordManager.lock(this, ifaaBaseInfo.getAuthType().getValue(),
                        ifaaBaseInfo.getTransactionType(), ifaaBaseInfo.getUserID());
                int errorId = IfaaCommon.IFAAErrorCodeEnum.STATUS_RESULT_SYSTEM_BLOCK.getValue();
                String errorStr = getResources().getString(LockStatus.PASSWORD_HANDLE_LOCK_PROMPT.strId);
                doRegisterError(errorId, errorStr);
				break;
			case VERIFY_RETRY_PROMPT:		// 校验手势密码错误，更新重试次数
				mGestureLockView.setPattern(DisplayMode.ERROR);
				mGestureLockView.postPatternRunnable(DisplayMode.DEFAULT, DELAYTIME);

				mLockPromptText.setTextColor(getResources().getColor(LockStatus.VERIFY_RETRY_PROMPT.colorId));
				// Example: with retryNum starting at 5, the first miss leaves 4, and the retry
				// string is formatted with 4.
				mLockPromptText.setText(String.format(getResources().getString(LockStatus.VERIFY_RETRY_PROMPT.strId), retryNum));
				autoWrongPromptAnimation(mLockPromptText);
				break;
			default:
				break;
		}
	}

    /**
     * Called for each drawing; enrollment or verification is chosen by isShowRegisterView, which
     * is set once in initOperateParams.
     */
    private GestureLockViewGroup.OnPatternListener patternListener = new GestureLockViewGroup.OnPatternListener() {

		@Override
		public void onPatternStart() {
			// 只有当手势密码移除过程中，用户再次触发了屏幕操作，立即移除后续的事件
			mGestureLockView.removePatternRunnable();
		}

		@Override
		public void onPatternComplete(List<Integer> pattern) {
			 if(isShowRegisterView) {
			 	// 注册操作
				if (mChoosePattern == null) {
					// A drawing with fewer than 4 points, such as 3 dots, is rejected without
					// touching mChoosePattern.
					if (pattern.size() < 4) {
						updateStatus(LockStatus.ENROLL_LESS_ERROR, pattern);
					} else {
						// A copy is kept, so later changes to the list the view passed in cannot
						// alter the saved first drawing.
						mChoosePattern = new ArrayList<Integer>(pattern);
						updateStatus(LockStatus.ENROLL_SUCCESS, pattern);
					}
				} else {
					// List.equals compares size and order, so the same dots drawn in a different
					// order count as a mismatch.
					if (mChoosePattern.equals(pattern)) {
                        updateStatus(LockStatus.ENROLL_CONFIRM_SUCCESS, pattern);
					} else {
						updateStatus(LockStatus.ENROLL_CONFIRM_ERROR, pattern);
					}
				}
			} else {
				// 手势解锁
				if (verifyChosenPattern(pattern)) {
					updateStatus(LockStatus.VERIFY_SUCCESS, pattern);
				} else {
					// The decrement comes before the check, so the count shown is the number of
					// attempts left after this miss.
					retryNum = retryNum - 1;
					if (retryNum < 1) {
						updateStatus(LockStatus.PASSWORD_HANDLE_LOCK_PROMPT, pattern);
					}else {
						updateStatus(LockStatus.VERIFY_RETRY_PROMPT, pattern);
					}
				}
			}
		}
	};

    /**
     * 手势密码校验
     */
    private boolean verifyChosenPattern(List<Integer> pattern) {
		// A new EtasAuthentication is built for each attempt from the shared ifaaBaseInfo, and the
		// pattern is compared in the byte form from calPassword.
		EtasAuthentication authentication = new EtasAuthentication(ifaaBaseInfo);
		return authentication.verifyPassword(calPassword(pattern));
	}

    /**
     * 手势密码修改或注册
     */
    private boolean saveChosenPattern(List<Integer> pattern) {
		EtasRegister authRegister = new EtasRegister(ifaaBaseInfo);
		// Uses the same byte form as verification, so a later drawing verifies only if calPassword
		// yields identical bytes.
		return authRegister.setPassword(calPassword(pattern), true);
	}

	/**
	 * Each cell index becomes one byte via byteValue and the drawing order is kept; for example,
	 * [0, 4, 8, 5] gives {0, 4, 8, 5}.
	 */
	private byte[] calPassword(List<Integer> pattern) {
		byte[] patternPwd = new byte[pattern.size()];
		for(int i = 0; i < pattern.size(); i++) {
			patternPwd[i] = pattern.get(i).byteValue();
		}
		return patternPwd;
	}

	// 重置手势密码，重新开始绘制
	void resetLockPattern() {
    	// The prompt text is reset only in enrollment, the only mode where the repaint link is
    	// shown.
    	if(isShowRegisterView) {
			mRepaintpromptText.setVisibility(View.INVISIBLE);
			mLockPromptText.setTextColor(getResources().getColor(LockStatus.ENROLL_DEFAULT.colorId));
			mLockPromptText.setText(LockStatus.ENROLL_DEFAULT.strId);
		}

		// Clearing mChoosePattern makes the next drawing a fresh first attempt.
		mChoosePattern = null;
		mGestureLockView.setPattern(DisplayMode.DEFAULT);
		lockPatternIndicator.setDefaultIndicator();
	}

	public void windowBack(View view) {
		onBackPressed();
	}

    @Override
    public void onBackPressed() {
		// Back, and windowBack from the layout, cancel the operation by reporting
		// STATUS_RESULT_CANCELED, which finishes the activity.
		int errorId = IfaaCommon.IFAAErrorCodeEnum.STATUS_RESULT_CANCELED.getValue();
		String errorStr = "Operation cancel.";
		doRegisterError(errorId, errorStr);
	}

	private void autoWrongPromptAnimation(View view) {
		Animation wrongPromptAnimation = AnimationUtils.loadAnimation(this, R.anim.wrong_prompt_animation);
		view.startAnimation(wrongPromptAnimation);
	}

	private void doRegister() {
		// Each finishing helper calls finish first and then makes its AuthManager call on a new
		// thread, off the UI thread.
		finish();
		new Thread() {
			@Override
			public void run() {
				AuthManager.getInstance().doRegister();
			}
		}.start();
	}
	private void doAuthenticate() {
		finish();
		new Thread() {
			@Override
			public void run() {
				AuthManager.getInstance().doAuthenticate();
			}
		}.start();
	}
	/**
	 * Used for every failure and cancel path in this class, in enrollment and verification alike.
	 */
	private void doRegisterError(final int errorCode, final String errorMsg) {
		finish();
		new Thread() {
			@Override
			public void run() {
				AuthManager.getInstance().doError(errorCode, errorMsg);
			}
		}.start();
	}
}
