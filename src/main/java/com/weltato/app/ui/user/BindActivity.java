/*
 * Lets the user bind a phone number by asking for an SMS code and then posting the phone and code.
 * Asking for a code starts a 60-second countdown on the get-code button. A Timer ticks every
 * second on its own thread and posts to mHandler. mHandler redraws the button on the main thread
 * and cancels the timer once the window has passed. Because sendTime is static, a new instance
 * created within the window resumes the countdown in onCreate. onDestroy cancels any running
 * timer.
 */
package com.weltato.app.ui.user;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.weltato.app.R;
import com.weltato.app.controller.UserExaInfoManagerCenter;
import com.weltato.app.databinding.BindActivityBinding;
import com.weltato.app.ui.login.QAActivity;
import com.weltato.app.ui.main.MainActivity;
import com.weltato.core.util.ActivityUtil;
import com.weltato.core.util.CheckUtil;
import com.weltato.core.util.UiUtils;
import com.weltato.data.UserManager;
import com.weltato.data.http.HttpClientApi;
import com.weltato.data.parser.ParseException;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import weltato.framework.http.DefaultHttpObserver;
import weltato.framework.http.ProgressHttpObserver;
import weltato.framework.page.base.BaseActivity;

public class BindActivity extends BaseActivity {
    private BindActivityBinding mBinding;
    /**
     * Static, so it outlives the activity instance and is shared by every instance. It is set when
     * a code is requested and reset to null when the send fails. Null means no countdown is
     * pending.
     */
    private static Calendar sendTime;
    private Timer mTimer;
    /**
     * A Handler built without a Looper binds to the thread that creates the activity, which is the
     * main thread, so handleMessage may touch views.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (isFinishing()) return;
            if (sendTime != null) {
                Calendar now = Calendar.getInstance();
                // Both times are cut to whole seconds before subtracting. For example, 100.9 s and
                // 101.1 s give 101 - 100 = 1, and the label shows 59.
                int diff = (int) (now.getTimeInMillis() / 1000 - sendTime.getTimeInMillis() / 1000);
                // A negative diff, from the clock moving backwards, falls through to the reset
                // below, the same as a diff of 60 or more.
                if (diff < 60 && diff >= 0) {
                    mBinding.getCode.setText(60 - diff + "秒");
                    mBinding.getCode.setClickable(false);
                    return;
                }
            }
            mBinding.getCode.setClickable(true);
            mBinding.getCode.setText("获取验证码");
            // Stops further ticks once the button is usable again.
            if (null != mTimer) mTimer.cancel();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = setContentViewBinding(R.layout.bind_activity);
        setHeader(0, "绑定手机号", null, this);
        findViewById(R.id.next).setOnClickListener(this);
        mBinding.getCode.setOnClickListener(this);
        if (null == sendTime) {
            mBinding.getCode.setClickable(true);
            mBinding.getCode.setText("获取验证码");
        } else {
            Calendar now = Calendar.getInstance();
            int diff = (int) (now.getTimeInMillis() / 1000 - sendTime.getTimeInMillis() / 1000);
            // A diff of exactly 60 still calls startTimer, but the first tick fails the diff < 60
            // check and resets the button at once.
            if (diff > 60 || diff < 0) {
                mBinding.getCode.setClickable(true);
                mBinding.getCode.setText("获取验证码");
            } else {
                startTimer();
            }
        }
    }

    //开启倒计时
    private void startTimer() {
        mTimer = new Timer();
        // The delay of 0 runs the first tick, and so the first label update, right away. Later
        // ticks follow every 1000 ms.
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                mHandler.sendEmptyMessage(0);
            }
        }, 0, 1000);
    }

    private void getCode(String phone) {
        // The countdown starts before the request is sent, so the button is already disabled while
        // the call is in flight.
        sendTime = Calendar.getInstance();
        startTimer();
        HashMap<String, Object> map = new HashMap<>();
        map.put("mobile", phone);
        map.put("smsType", 4);
        HttpClientApi.get("api/sms/send", map, null, new DefaultHttpObserver(mContext) {
            @Override
            public void onSuccess(Object obj) {
                showToastMsg("短信验证码已发送");
            }

            @Override
            public void onError(ParseException e, boolean isNetError) {
                // A failure undoes the countdown. Clearing sendTime also stops a recreated
                // activity from resuming the timer.
                super.onError(e, isNetError);
                showToastMsg(e.getMessage());
                if (null != mTimer) mTimer.cancel();
                mBinding.getCode.setClickable(true);
                mBinding.getCode.setText("获取验证码");
                sendTime = null;
            }
        }, getLifecycleTransformer());
    }

    @Override
    public void onClick(View v) {
        // Taps that come too quickly after the previous one are dropped for every button on this
        // screen.
        if (UiUtils.isFastDoubleClick()) return;
        switch (v.getId()) {
            case R.id.banner_back:
                onBackPressed();
                break;
            case R.id.getCode:
                String phone = mBinding.phone.getText().toString();
                if (!CheckUtil.checkPhone(phone)) {
                    showToastMsg("请输入11位手机号");
                    return;
                }
                getCode(phone);
                break;
            case R.id.next:
                if (checkInput()) {
                    bindPhone();
                }
                break;
            case R.id.help:
                ActivityUtil.next(mContext, QAActivity.class);
                break;
        }
    }

    private void bindPhone() {
        String phoneStr = mBinding.phone.getText().toString();
        String codeStr = mBinding.code.getText().toString();
        HashMap<String, Object> map = new HashMap<>();
        map.put("mobileNum", phoneStr);
        map.put("verificationCode", codeStr);
        HttpClientApi.post("api/account/blindPhone", map, null, new ProgressHttpObserver(mContext) {
            @Override
            public void onSuccess(Object obj) {
                showToastMsg("绑定成功");
                // Updates the cached user so that screens reading UserManager see the new number.
                UserManager.getUser().setMobileNum(phoneStr);
                Bundle bundle = new Bundle();
                ActivityUtil.backActivityWithClearTop(BindActivity.this.mContext, MainActivity.class, bundle);
                UserExaInfoManagerCenter.getInstance().update();
            }
        }, getLifecycleTransformer());
    }

    /**
     * The checks run in order: phone format first, then a non-empty code. Only the first failing
     * check shows its message.
     */
    private boolean checkInput() {
        String code = mBinding.code.getText().toString();
        if (!CheckUtil.checkPhone(mBinding.phone.getText().toString())) {
            showToastMsg("请输入11位手机号");
            return false;
        } else if (code.isEmpty()) {
            showToastMsg("验证码为空");
            return false;
        } else
            return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without this, the timer thread would keep posting to mHandler after the screen is gone.
        if (null != mTimer) mTimer.cancel();
    }
}
