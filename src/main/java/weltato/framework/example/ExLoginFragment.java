/*
 * Handles login by account name and password. initView refills the account box with the last name
 * cached after a successful login. onClick checks the agreement box and both inputs, then login
 * posts the credentials. On success the user is stored and the name cached, and getActions fetches
 * the icon list, caches it as JSON and only then posts the UserLogin and Action events. Other
 * screens therefore hear of the login only after both requests succeed.
 */
package weltato.framework.example;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.weltato.app.R;
import com.weltato.app.databinding.ExLoginFragmentBinding;
import com.weltato.app.ui.login.ForgetActivity;
import com.weltato.core.util.ActivityUtil;
import com.weltato.core.util.UiUtils;
import com.weltato.data.UserManager;
import com.weltato.data.cache.CacheManager;
import com.weltato.data.entity.Action;
import com.weltato.data.entity.User;
import com.weltato.data.http.HttpClientApi;

import java.util.HashMap;

import weltato.framework.Constants;
import weltato.framework.controller.Event;
import weltato.framework.controller.EventBusFactory;
import weltato.framework.http.ProgressHttpObserver;
import weltato.framework.page.WebViewActivity;
import weltato.framework.page.base.BaseFragment;

public class ExLoginFragment extends BaseFragment {

    private ExLoginFragmentBinding mBinding;


    @Override
    public void initView() {
        mBinding = (ExLoginFragmentBinding) getViewBinding();
        //从缓存的读取信息
        String lastPhone = CacheManager.getInstance().get(false, Constants.LAST_LOGIN_KEY, "");
        // Uses the same flag and key as the put in login's onSuccess, so the name saved there is
        // what appears here; with nothing cached the box gets the default empty text.
        mBinding.phone.setText(lastPhone);
        // Setting the selection to the text length places the cursor after the restored name.
        mBinding.phone.setSelection(mBinding.phone.getText().length());
    }

    @Override
    public void onClick(View v) {
        // Returns before the keyboard is hidden or any check runs, so a second tap inside the
        // guard window does nothing.
        if (UiUtils.isFastDoubleClick()) { //防止快速点击
            return;
        }
        hideSoftInput();
        switch (v.getId()) {
            case R.id.login:
                // Checks run in a fixed order: agreement box, then account, then password. The
                // first failure shows its toast and stops. Spaces count as content, so a password
                // of only spaces passes the length check.
                if (!mBinding.notice.isChecked()) {
                    showToastMsg("确认是否接受用户隐私协议");
                    return;
                }
                String nameStr = mBinding.phone.getText().toString();
                String pwdStr = mBinding.pwd.getText().toString();
                if (TextUtils.isEmpty(nameStr)) {
                    showToastMsg("请输入您的账号");
                    return;
                } else if (pwdStr.length() == 0) {
                    showToastMsg("请输入登录密码");
                    return;
                }
                login(nameStr, pwdStr);
                break;
            case R.id.forget:
                // Opens ForgetActivity for a result under request code 10.
                ActivityUtil.nextFromSupportFragment(this, ForgetActivity.class, null, 10);
                break;
            case R.id.xieyi:
                WebViewActivity.start(mContext, "https://app.example/article/register", null);
                break;
        }
    }

    private void login(final String nameStr, String pwdStr) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("userName", nameStr);
        map.put("password", pwdStr);
        HttpClientApi.post("api/account/userLogin", map, User.class, false, new ProgressHttpObserver<User>(mContext) {

            @Override
            public void onSuccess(User user) {
                //保存用户信息
                UserManager.setUser(user, true);
                //保存登录名
                CacheManager.getInstance().put(false, Constants.LAST_LOGIN_KEY, nameStr);

                getActions();
            }

            @Override
            public void onNext(User t) {
                // Clears isLoading before the base onNext handles the user.
                isLoading = false;
                super.onNext(t);
            }
        }, getLifecycleTransformer());
    }

    private void getActions() {
        HttpClientApi.get("api/icons/list", new HashMap<>(), Action.class, false, new ProgressHttpObserver(mContext) {
            @Override
            public void onSuccess(Object o) {
                //保存到缓存
                CacheManager.getInstance().put(true, Constants.ACTION_KEY, o == null ? null : JSON.toJSONString(o));
                //发送消息通知其他界面已经成功登录
                EventBusFactory.getBus().post(new Event.UserLogin());
                EventBusFactory.getBus().post(new Event.Action());
            }
        }, getLifecycleTransformer());
    }

    @Override
    public int getViewLayout() {
        return R.layout.ex_login_fragment;
    }

}
