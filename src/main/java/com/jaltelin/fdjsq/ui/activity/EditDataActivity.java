/*
 * Shows the stored profile (avatar, display name and signature) read from SharedPreferences, and
 * lets the user change it. Tapping the avatar opens a gallery picker, tapping the name opens
 * another screen, and tapping exit logs out. Logging out is done as a login: LoginIn posts a form
 * to the server, and on a usable reply writes the returned id, user id, nickname, avatar, token
 * and openid into the same preferences and closes the screen. The picker result returns through
 * onActivityResult under request code 188 and stores the chosen local file path under the same
 * "headimgurl" key that the login reply fills.
 */
package com.jaltelin.fdjsq.ui.activity;

import android.content.Intent;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.jaltelin.fdjsq.R;
import com.jaltelin.fdjsq.app.Constants;
import com.jaltelin.fdjsq.base.BaseActivity;
import com.jaltelin.fdjsq.utils.GlideEngine;
import com.jaltelin.fdjsq.utils.SharedPreferencesUtil;
import com.jaltelin.fdjsq.utils.StatusBarUtil;
import com.jaltelin.fdjsq.utils.SystemUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 个人资料
 */

public class EditDataActivity extends BaseActivity {

    @BindView(R.id.im_back)
    ImageView imBack;
    @BindView(R.id.title_toolbar)
    TextView titleToolbar;
    @BindView(R.id.img_head)
    CircleImageView imgHead;
    @BindView(R.id.re_head)
    RelativeLayout reHead;
    @BindView(R.id.re_username)
    RelativeLayout reUsername;
    @BindView(R.id.re_signature)
    RelativeLayout reSignature;
    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.signature)
    TextView signature;
    @BindView(R.id.exit)
    TextView exit;
    @BindView(R.id.toolbar_view)
    View toolbarView;
    /**
     * Cached copies of preference values; they are read again on every onResume, so they reflect
     * storage only as of the last resume.
     */
    private String nickname;
    private String username;
    private String headimgurl;

    @Override
    protected int getActivtiyLayoutId () {
        return R.layout.activity_edit_data;
    }

    @Override
    protected void initData () {
        StatusBarUtil.transparencyBar (this);
        StatusBarUtil.StatusBarLightMode (this);
    }

    @Override
    protected void initView () {
        titleToolbar.setText ("编辑资料");
        // The avatar is loaded only when a path or URL is stored, so an empty key leaves the
        // layout's default image.
        nickname = SharedPreferencesUtil.getInstance (this).getSP ("nickname");
        headimgurl = SharedPreferencesUtil.getInstance (this).getSP ("headimgurl");
        if (!TextUtils.isEmpty (headimgurl)) {
            // thumbnail(0.1f) first shows a tenth-size version while the full image loads.
            Glide.with (this).load (headimgurl).thumbnail (0.1f).into (imgHead);
        }
        userName.setText (nickname);
    }

    /**
     * Repeats initView's reads so that changes saved while another activity was in front show on
     * return; here a non-empty "username" takes priority over "nickname", which initView does not
     * check.
     */
    @Override
    protected void onResume () {
        super.onResume ();
        nickname = SharedPreferencesUtil.getInstance (this).getSP ("nickname");
        headimgurl = SharedPreferencesUtil.getInstance (this).getSP ("headimgurl");
        if (!TextUtils.isEmpty (headimgurl)) {
            Glide.with (this).load (headimgurl).thumbnail (0.1f).into (imgHead);
        }
        username = SharedPreferencesUtil.getInstance (this).getSP ("username");
        // Example: with username "" and nickname "A" the label shows "A"; with username "B" it
        // shows "B", whatever the nickname is.
        if (TextUtils.isEmpty (username)) {
            userName.setText (nickname);
        } else {
            userName.setText (username);
        }

        String sp = SharedPreferencesUtil.getInstance (this).getSP ("signature");
        signature.setText (sp);
    }

    @OnClick({R.id.im_back, R.id.re_head, R.id.re_username, R.id.re_signature, R.id.exit})
    public void onViewClicked (View view) {
        // These ids match the @OnClick list, which the binding class wires to this method.
        switch (view.getId ()) {
            case R.id.im_back:
                finish ();
                break;
            case R.id.re_head:
                getShowImage ();
                break;
            case R.id.re_username:
                startActivity (new Intent (this, UpdateInfoActivity.class));
                break;
            case R.id.re_signature:

                break;
            case R.id.exit:
                // The flag is set before the request, so it stays true even when the login that
                // follows fails.
                SharedPreferencesUtil.getInstance (this).putBooleanSP ("isFirst", true);
                // Logs out by logging in again with an empty token, openid and avatar, a fixed
                // nickname and gender 0.
                LoginIn ("", "", "游客", "", 0);
                break;
        }
    }

    /**
     * Sends the login form asynchronously; OkHttp runs the callbacks on a background thread, so
     * every UI update below is posted with runOnUiThread.
     */
    public void LoginIn (String token, String openid, String nickName, String avatar, int gender) {
        // The UUID is stored as "deviceid" before the request and is also sent in the form.
        String uuid = SystemUtils.getUUID ();
        SharedPreferencesUtil.getInstance (this).putSP ("deviceid", uuid);
        // The previously stored numeric id goes into the form as text; for example, 42 becomes
        // "42".
        int storedId = SharedPreferencesUtil.getInstance (this).getIntSP ("id");
        FormBody body = new FormBody.Builder ()
                .add ("token", token)
                .add ("openid", openid)
                .add ("nickName", nickName)
                .add ("avatar", avatar)
                .add ("gender", gender + "")
                .add ("deviceid", uuid)
                .add ("loginType", "3")
                .add ("id", storedId + "").build ();

        OkHttpClient client = new OkHttpClient ();
        Request request = new Request.Builder ()
                .url (Constants.SERVER + "/login/login")
                .post (body)
                .build ();

        // enqueue returns at once, and the result arrives later through one of the two callbacks.
        client.newCall (request).enqueue (new Callback () {
            @Override
            public void onFailure (Call call, IOException e) {
                EditDataActivity.this.runOnUiThread (new Runnable () {
                    @Override
                    public void run () {
                        // Shows a fixed prefix followed by the exception's message.
                        Toast.makeText (EditDataActivity.this, "登录失败" + e.getMessage (), Toast.LENGTH_SHORT).show ();
                    }
                });
            }

            @Override
            public void onResponse (Call call, Response response) throws IOException {
                // Reads the whole body as one string before parsing it.
                String string = response.body ().string ();
                boolean loggedIn = false;
                try {
                    JSONObject jsonObject = new JSONObject (string);
                    // A reply without "data", or whose data lacks "nickName", leaves loggedIn
                    // false and writes nothing.
                    if (jsonObject.has ("data")) {
                        JSONObject data = jsonObject.getJSONObject ("data");
                        if (data != null && data.has ("nickName")) {
                            // Every field is read before any is stored, so a missing or mistyped
                            // key throws JSONException ahead of the writes and no partial profile
                            // is saved.
                            String nickName = data.getString ("nickName");
                            String avatarUrl = data.getString ("avatar");
                            String token = data.getString ("token");
                            String openid = data.getString ("openid");
                            int id = data.getInt ("id");
                            String userId = data.getString ("userId");
                            // "id" is stored as an int, matching the getIntSP read at the start of
                            // LoginIn.
                            SharedPreferencesUtil.getInstance (EditDataActivity.this).putSP ("id", id);
                            SharedPreferencesUtil.getInstance (EditDataActivity.this).putSP ("user_id", userId);
                            SharedPreferencesUtil.getInstance (EditDataActivity.this).putSP ("nickname", nickName);
                            SharedPreferencesUtil.getInstance (EditDataActivity.this).putSP ("headimgurl", avatarUrl);
                            SharedPreferencesUtil.getInstance (EditDataActivity.this).putSP ("token", token);
                            SharedPreferencesUtil.getInstance (EditDataActivity.this).putSP ("openid", openid);
                            loggedIn = true;
                        }
                    }
                } catch (JSONException e) {
                    // Parse errors are only printed; loggedIn stays false, and the toast below
                    // reports failure.
                    e.printStackTrace ();
                }

                // Copied into a final local because the anonymous Runnable can capture only
                // effectively final variables.
                boolean finalLoggedIn = loggedIn;
                EditDataActivity.this.runOnUiThread (new Runnable () {
                    @Override
                    public void run () {
                        if (finalLoggedIn) {
                            // Success closes the screen; the new profile appears wherever these
                            // preferences are next read.
                            finish ();
                        } else {
                            Toast.makeText (EditDataActivity.this, "登录失败", Toast.LENGTH_SHORT).show ();
                        }
                    }
                });
            }
        });

    }

    /**
     * 获取图片
     */
    private void getShowImage () {
        // Opens a single-image gallery with the camera allowed; compressed output goes to
        // getPath(), and the selection comes back to onActivityResult with request code 188.
        PictureSelector.create (this)
                .openGallery (PictureMimeType.ofImage ())
                .theme (R.style.picture_default_style)
                .maxSelectNum (1)
                .minSelectNum (1)
                .imageSpanCount (3)
                .selectionMode (2)
                .previewImage (true)
                .previewVideo (false)
                .enablePreviewAudio (true)
                .isCamera (true)
                .isZoomAnim (true)
                .enableCrop (false)
                .compress (true)
                .synOrAsy (true)
                .compressSavePath (getPath ())
                .glideOverride (160, 160)
                .withAspectRatio (4, 3)
                .isGif (false)
                .showCropFrame (true)
                .showCropGrid (false)
                .cropCompressQuality (50)
                .minimumCompressSize (100)
                .rotateEnabled (true)
                .scaleEnabled (true)
                .loadImageEngine (GlideEngine.createGlideEngine ())
                .forResult (188);
    }

    /**
     * Builds a folder path under external storage and creates the folder if needed; the path is
     * returned whether or not mkdirs created anything.
     */
    private String getPath () {
        String path = Environment.getExternalStorageDirectory () + "/Luban/image/";
        File file = new File (path);
        if (file.mkdirs ()) {
        }
        return path;
    }


    @Override
    public void onActivityResult (int requestCode, int resultCode, Intent data) {
        super.onActivityResult (requestCode, resultCode, data);
        // Cancelled picks and other request codes change nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188:
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult (data);
                    // Stores the local file path under "headimgurl", the key that login replies
                    // fill with a remote URL, so initView and onResume load whichever value was
                    // written last.
                    SharedPreferencesUtil.getInstance (this).putSP ("headimgurl", selectList.get (0).getPath ());

                    // Shows the picked image at once rather than waiting for onResume.
                    Glide.with (this).load (selectList.get (0).getPath ()).thumbnail (0.1f).into (imgHead);

                    break;
            }
        }
    }
}
