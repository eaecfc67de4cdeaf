/*
 * Lets a user reset a forgotten password. The get-code button requests an SMS code and then locks
 * itself for 60 seconds; a once-per-second timer drives that lockout. The next button validates
 * the phone, code and password before posting the reset. The send moment is kept in the static
 * sendTime, so the countdown survives leaving and reopening the page: onCreate resumes it,
 * mHandler ends it, and a failed send clears it. The timer thread only posts empty messages, and
 * mHandler makes every view change. A successful reset closes the page with RESULT_OK.
 */
package com.weltato.app.ui.login;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.weltato.app.R;
import com.weltato.app.databinding.ForgetActivityBinding;
import com.weltato.core.util.ActivityUtil;
import com.weltato.core.util.CheckUtil;
import com.weltato.core.util.UiUtils;
import com.weltato.data.entity.User;
import com.weltato.data.http.HttpClientApi;
import com.weltato.data.parser.ParseException;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import weltato.framework.http.DefaultHttpObserver;
import weltato.framework.http.ProgressHttpObserver;
import weltato.framework.page.base.BaseActivity;

public class ForgetActivity extends BaseActivity {

    private ForgetActivityBinding mBinding;
    /**
     * Shared by every instance of this class and kept when the activity is recreated; null means
     * no send is pending. It is set in getCode and cleared only when a send fails.
     */
    private static Calendar sendTime;
    private Timer mTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = setContentViewBinding(R.layout.forget_activity);
        setHeader(0, "忘记密码", null, this);

        findViewById(R.id.next).setOnClickListener(this);
        mBinding.getCode.setOnClickListener(this);

        // Restores the button from the last send. With a send 20 s ago, t is 20 and the countdown
        // resumes. Beyond 60 s, or with a negative t after a clock change, the button is enabled
        // at once.
        if (sendTime == null) {
            mBinding.getCode.setClickable(true);
            mBinding.getCode.setText("获取验证码");
        } else {
            int t = (int) (Calendar.getInstance().getTimeInMillis() / 1000 - sendTime.getTimeInMillis() / 1000);
            if (t > 60 || t < 0) {
                mBinding.getCode.setClickable(true);
                mBinding.getCode.setText("获取验证码");
            } else {
                startTimer();
            }
        }
    }

    /**
     * Built with the activity on the main thread, so the timer's ticks are handled where views may
     * be touched. Each tick recomputes the time left from sendTime instead of counting ticks, so a
     * late tick cannot drift: sent at 100 s and ticked at 115 s, the button shows 45秒. At 60 s or
     * more the button is re-enabled and the timer stopped.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // A tick may already be queued when the page closes; views are left alone then.
            if (isFinishing()) {
                return;
            }
            boolean canSend = true;
            if (sendTime != null) {
                int t = (int) (Calendar.getInstance().getTimeInMillis() / 1000 - sendTime.getTimeInMillis() / 1000);
                if (t < 60 && t >= 0) {
                    canSend = false;
                    mBinding.getCode.setText(60 - t + "秒");
                    mBinding.getCode.setClickable(false);
                }
            }
            if (canSend) {
                mBinding.getCode.setClickable(true);
                mBinding.getCode.setText("获取验证码");
                if (mTimer != null) {
                    mTimer.cancel();
                }
            }
        }
    };

    /**
     * Fires at once and then every 1000 ms, so the countdown text replaces the label without a
     * one-second gap.
     */
    private void startTimer() {
        mTimer = new Timer();
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                mHandler.sendEmptyMessage(0);
            }
        }, 0, 1000);
    }

    private void getCode(String phone) {
        // The lockout starts before the reply arrives, which keeps the button disabled while the
        // request is in flight.
        sendTime = Calendar.getInstance();
        startTimer();

        HashMap<String, Object> params = new HashMap<>();
        params.put("mobile", phone);
        params.put("smsType", 3);
        HttpClientApi.get("api/sms/send", params, null, new DefaultHttpObserver(mContext) {
            @Override
            public void onSuccess(Object o) {
                showToastMsg("短信验证码已发送");
            }

            @Override
            public void onError(ParseException e, boolean isNetError) {
                // Undoes the lockout so the user can retry right away. Clearing sendTime also
                // stops a reopened page from resuming a stale countdown.
                super.onError(e, isNetError);
                showToastMsg(e.getMessage());
                if (mTimer != null) {
                    mTimer.cancel();
                }
                mBinding.getCode.setClickable(true);
                mBinding.getCode.setText("获取验证码");
                sendTime = null;
            }
        }, getLifecycleTransformer());
    }

    @Override
    public void onClick(View v) {

        // Drops a tap that follows the previous one too quickly, so one gesture cannot fire the
        // SMS or reset request twice.
        if (UiUtils.isFastDoubleClick()) {
            return;
        }

        switch (v.getId()) {
            case R.id.banner_back:
                onBackPressed();
                break;
            case R.id.getCode:
                String phone = mBinding.phone.getText().toString();
                if (!CheckUtil.checkPhone(phone)) {
                    showToastMsg("请输入11位手机号");
                } else {
                    getCode(phone);
                }
                break;
            case R.id.help:
                ActivityUtil.next(mContext, QAActivity.class);
                break;
            case R.id.next:
                // checkInput shows its own toast on failure, so a failed check needs nothing more
                // here.
                if (checkInput()) {
                    resetPassword();

                }
                break;
            default:
                break;
        }
    }

    private void resetPassword() {
        String phoneStr = mBinding.phone.getText().toString();
        String codeStr = mBinding.code.getText().toString();
        String pwdStr = mBinding.pwd.getText().toString();

        HashMap<String, Object> params = new HashMap<>();
        params.put("mobileNum", phoneStr);
        params.put("verificationCode", codeStr);
        params.put("newPassword", pwdStr);
        // On success the page goes back to its caller with RESULT_OK and an empty Bundle. Errors
        // are left to ProgressHttpObserver, since onError is not overridden.
        HttpClientApi.post("api/account/forgetPwd", params, null, new ProgressHttpObserver<User>(mContext) {
            @Override
            public void onSuccess(User user) {
                showToastMsg("修改密码成功");
                Bundle bundle = new Bundle();
                ActivityUtil.goBackWithResult(mContext, RESULT_OK, bundle);
            }
        }, getLifecycleTransformer());
    }

    /**
     * Checks the phone, then the code, then the password, and stops at the first failure with a
     * toast. Here the password only has to be non-empty, unlike the 6 to 20 characters required at
     * registration.
     */
    private boolean checkInput() {
        String codeStr = mBinding.code.getText().toString();
        String pwdStr = mBinding.pwd.getText().toString();

        if (!CheckUtil.checkPhone(mBinding.phone.getText().toString())) {
            showToastMsg("请输入11位手机号");
            return false;
        } else if (codeStr.isEmpty()) {
            showToastMsg("验证码为空");
            return false;
        } else if (pwdStr.length() < 1) {
            showToastMsg("请输入登录密码");
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the ticks so no message reaches mHandler for a destroyed page. sendTime is kept so
        // a new instance can resume the countdown.
        if (mTimer != null) {
            mTimer.cancel();
        }
    }

}
