/*
 * Signs up a new user by phone. The get-code button requests an SMS code and locks itself for 60
 * seconds, driven by a one-second timer that posts to mHandler. The next button validates every
 * field before posting the registration. The static sendTime keeps the send moment, so reopening
 * the page resumes a running countdown, and a failed send clears it. On success the user is
 * stored, the phone number is cached as the last login, the page closes, and a UserLogin event is
 * posted, which LoginActivity handles by opening the main screen.
 */
package com.weltato.app.ui.login;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.weltato.app.R;
import com.weltato.app.databinding.ActivityRegisterBinding;
import com.weltato.core.util.ActivityUtil;
import com.weltato.core.util.CheckUtil;
import com.weltato.core.util.UiUtils;
import com.weltato.data.UserManager;
import com.weltato.data.cache.CacheManager;
import com.weltato.data.entity.User;
import com.weltato.data.http.HttpClientApi;
import com.weltato.data.parser.ParseException;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import weltato.framework.Constants;
import weltato.framework.controller.Event;
import weltato.framework.controller.EventBusFactory;
import weltato.framework.http.DefaultHttpObserver;
import weltato.framework.http.ProgressHttpObserver;
import weltato.framework.page.base.BaseActivity;

public class RegisterActivity extends BaseActivity {

    private ActivityRegisterBinding mBinding;
    /**
     * One value for all instances of this class; null means no send is pending. It is set when a
     * code is requested and cleared when a send fails.
     */
    private static Calendar sendTime;
    private Timer mTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mBinding = setContentViewBinding(R.layout.activity_register);
        setHeader(0, "注册", null, this);

        findViewById(R.id.next).setOnClickListener(this);
        mBinding.getCode.setOnClickListener(this);

        if (sendTime == null) {
            mBinding.getCode.setClickable(true);
            mBinding.getCode.setText("获取验证码");
        } else {
            // With a send 10 s ago, t is 10 and the countdown resumes. Past 60 s, or with a
            // negative t after a clock change, the button is enabled at once.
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
     * Handles each tick on the main thread and recomputes the time left from sendTime. For
     * example, 25 s after the send the button reads 35秒后重新获取 and stays disabled. From 60 s on, the
     * button is re-enabled and the timer cancelled.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // A queued tick can arrive after finish; views are left alone then.
            if (isFinishing()) {
                return;
            }

            boolean canSend = true;
            if (sendTime != null) {
                int t = (int) (Calendar.getInstance().getTimeInMillis() / 1000 - sendTime.getTimeInMillis() / 1000);
                if (t < 60 && t >= 0) {
                    canSend = false;
                    mBinding.getCode.setText(60 - t + "秒后重新获取");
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

    private void startTimer() {
        mTimer = new Timer();
        // Starts with no delay, so the countdown text appears right after the tap.
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                mHandler.sendEmptyMessage(0);
            }
        }, 0, 1000);
    }

    private void getCode(String phone) {
        // Starting the lockout before the reply keeps the button disabled while the request is
        // pending.
        sendTime = Calendar.getInstance();
        startTimer();

        HashMap<String, Object> params = new HashMap<>();
        params.put("mobile", phone);
        // Sign-up sends smsType 2, where the forgot-password page sends 3.
        params.put("smsType", 2);
        HttpClientApi.post("api/sms/send", params, null, new DefaultHttpObserver(mContext) {
            @Override
            public void onSuccess(Object o) {
                showToastMsg("短信验证码已发送");
            }

            @Override
            public void onError(ParseException e, boolean isNetError) {
                // Re-enables the button and clears sendTime, so the user can retry now and a
                // reopened page shows no stale countdown.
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
                if (checkInput()) {
                    register();
                }
                break;
            default:
                break;
        }
    }

    private void register() {
        String phoneStr = mBinding.phone.getText().toString();
        String codeStr = mBinding.code.getText().toString();
        String pwdStr = mBinding.pwd.getText().toString();

        HashMap<String, Object> params = new HashMap<>();
        params.put("mobile", phoneStr);
        params.put("verification", codeStr);
        params.put("encodePwd", pwdStr);
        // The reply is parsed as a User. Errors are left to ProgressHttpObserver, since onError is
        // not overridden.
        HttpClientApi.post(null, params, User.class, false, new ProgressHttpObserver<User>(mContext) {
            @Override
            public void onSuccess(User user) {
                // The user and the last-login phone are stored before UserLogin is posted, so
                // subscribers find them already in place.
                UserManager.setUser(user, true);
                CacheManager.getInstance().put(false, Constants.LAST_LOGIN_KEY, phoneStr);
                finish();
                EventBusFactory.getBus().post(new Event.UserLogin()); // 通知那些关心登录的页面
            }
        }, getLifecycleTransformer());
    }

    /**
     * Stops at the first failing rule with a toast: a valid phone, a non-empty code, a password of
     * 6 to 20 characters, then the special-character check. A 5-character password such as abc12
     * fails on length before the character check runs.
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
        } else if (!(pwdStr.length() >= 6 && pwdStr.length() <= 20)) {
            showToastMsg("请输入6~20位的登录密码");
            return false;
        } else if (CheckUtil.checkSpecialCharacter(pwdStr)) {
            showToastMsg("密码为字母、数字、符号");
            return false;
        }
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops further ticks. sendTime stays, so a later instance can resume the countdown.
        if (mTimer != null) {
            mTimer.cancel();
        }
    }
}
