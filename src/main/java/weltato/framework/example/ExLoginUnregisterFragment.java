/*
 * Handles login by phone number and SMS code, with a 60-second resend countdown. The send time is
 * kept in a static Calendar so the countdown outlives a fragment instance. initView resumes it,
 * startTimer ticks once a second, and the handler turns each tick into the button's label and
 * clickability. getCode stamps the time and starts the countdown before its request, and a failed
 * send resets both. login posts phone and code, stores the user and posts UserLogin.
 */
package weltato.framework.example;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.weltato.app.R;
import com.weltato.app.databinding.ExLoginUnregisterFragmentBinding;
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
import weltato.framework.page.base.BaseFragment;

public class ExLoginUnregisterFragment extends BaseFragment {

    private ExLoginUnregisterFragmentBinding mBinding;

    /**
     * Null means no code is pending; shared by every instance of this fragment in the process.
     */
    private static Calendar sendTime;


    @Override
    public void initView() {
        mBinding = (ExLoginUnregisterFragmentBinding) getViewBinding();
        //从缓存的读取信息
        String lastPhone = CacheManager.getInstance().get(false, Constants.LAST_LOGIN_KEY, "");
        mBinding.phone.setText(lastPhone);
        mBinding.phone.setSelection(mBinding.phone.getText().length());

        mBinding.getCode.setOnClickListener(this);

        if (sendTime == null) {
            mBinding.getCode.setClickable(true);
            mBinding.getCode.setText("获取验证码");
        } else {
            // Each time is truncated to whole seconds before subtracting. Sent at 100.9 s and
            // reopened at 130.2 s gives 130 - 100 = 30, so the countdown resumes with 30 seconds
            // left. A negative diff, from a clock set back, re-enables the button.
            int diff = (int) (Calendar.getInstance().getTimeInMillis() / 1000 - sendTime.getTimeInMillis() / 1000);
            if (diff <= 60 && diff >= 0) {
                startTimer();
            } else {
                mBinding.getCode.setClickable(true);
                mBinding.getCode.setText("获取验证码");
            }
        }
    }

    /**
     * Only one timer is kept; startTimer and every reset path cancel it.
     */
    private Timer mTimer;
    /**
     * Receives each timer tick. Built with the no-argument constructor, it runs on the looper of
     * the thread that created the fragment, so the view updates happen there and not on the Timer
     * thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (isDetached()) {
                return;
            }
            // With no send time, MAX_VALUE forces the ready state. Otherwise diff 15 shows
            // 45秒后重新获取, and at 60 or more the button is re-enabled and the timer stops.
            int diff = Integer.MAX_VALUE;
            if (sendTime != null) {
                diff = (int) (Calendar.getInstance().getTimeInMillis() / 1000 - sendTime.getTimeInMillis() / 1000);
            }
            if (diff >= 60 || diff < 0) {
                mBinding.getCode.setClickable(true);
                mBinding.getCode.setText("获取验证码");
                if (mTimer != null) {
                    mTimer.cancel();
                }
            } else {
                mBinding.getCode.setText((60 - diff) + "秒后重新获取");
                mBinding.getCode.setClickable(false);
            }
        }
    };


    private void startTimer() {
        //每秒刷新一次获取验证码按钮的倒计时
        if (mTimer != null) {
            mTimer.cancel();
        }
        mTimer = new Timer();
        // The first tick has delay 0 so the label updates at once, then ticks repeat every 1000
        // ms.
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                mHandler.sendEmptyMessage(0);
            }
        }, 0, 1000);
    }

    private void getCode(String phone) {
        // Set before the request, so reopening the screen while it is still in flight resumes the
        // countdown.
        sendTime = Calendar.getInstance();
        startTimer();
        HashMap<String, Object> map = new HashMap<>();
        map.put("mobile", phone);
        HttpClientApi.post(null, map, null, new DefaultHttpObserver(mContext) {
            @Override
            public void onSuccess(Object o) {
                showToastMsg("短信验证码已发送");
            }

            @Override
            public void onError(ParseException e, boolean isNetError) {
                // On failure the countdown, button and send time are reset so the user can ask
                // again at once.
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
        if (UiUtils.isFastDoubleClick()) { //防止快速点击
            return;
        }
        hideSoftInput();
        switch (v.getId()) {
            case R.id.getCode:

                String phone = mBinding.phone.getText().toString();
                // CheckUtil.checkPhone gates sending; the toast asks for an 11-digit number.
                if (CheckUtil.checkPhone(phone)) {
                    getCode(phone);
                } else {
                    showToastMsg("请输入11位手机号");
                }
                break;
            case R.id.login:
                phone = mBinding.phone.getText().toString();
                String codeStr = mBinding.code.getText().toString();
                // Checks run in order: empty phone, invalid phone, then empty code. The first
                // failure toasts and stops.
                if (TextUtils.isEmpty(phone)) {
                    showToastMsg("请输入您的手机号");
                    return;
                } else if (!CheckUtil.checkPhone(phone)) {
                    showToastMsg("请输入11位手机号");
                    return;
                } else if (codeStr.length() == 0) {
                    showToastMsg("请输入验证码");
                    return;
                }
                login(phone, codeStr);
                break;
        }
    }

    private void login(final String nameStr, String codeStr) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("mobile", nameStr);
        map.put("code", codeStr);
        HttpClientApi.post("", map, User.class, false, new ProgressHttpObserver<User>(mContext) {

            @Override
            public void onSuccess(User user) {
                //保存用户信息
                UserManager.setUser(user, true);
                //保存登录名
                CacheManager.getInstance().put(false, Constants.LAST_LOGIN_KEY, nameStr);
                EventBusFactory.getBus().post(new Event.UserLogin());
            }
        }, getLifecycleTransformer());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the ticks once the fragment is destroyed; sendTime is kept, so a new instance can
        // resume the countdown.
        if (mTimer != null) {
            mTimer.cancel();
        }
    }

    @Override
    public int getViewLayout() {
        return R.layout.ex_login_unregister_fragment;
    }
}
