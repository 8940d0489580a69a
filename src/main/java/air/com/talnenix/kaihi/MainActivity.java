/*
 * Forwards each lifecycle callback it overrides, plus activity results, new intents and permission
 * results, to the CoreLifeCycleManger singleton, passing itself as the activity. Each override
 * calls the framework's super method first and the core second, so the core only sees the activity
 * after the framework has handled the event. The back key is the one exception: it goes to the
 * core's onExit alone.
 */
package air.com.talnenix.kaihi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.talnenix.coresdk.core.CoreLifeCycleManger;

/**
 * 游戏主Activity，生命周期交给SDK核心；游戏画面由引擎绘制
 */
public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CoreLifeCycleManger.getInstance().onCreate(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        CoreLifeCycleManger.getInstance().onStart(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        CoreLifeCycleManger.getInstance().onRestart(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        CoreLifeCycleManger.getInstance().onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        CoreLifeCycleManger.getInstance().onPause(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        CoreLifeCycleManger.getInstance().onStop(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        CoreLifeCycleManger.getInstance().onDestroy(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        CoreLifeCycleManger.getInstance().onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        CoreLifeCycleManger.getInstance().onNewIntent(this, intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        CoreLifeCycleManger.getInstance().onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    /**
     * No super call is made here, so the default back handling does not finish the activity; the
     * core's onExit decides, and backExitsThroughTheLoginAdapter expects isFinishing to be true
     * once this returns.
     */
    @Override
    public void onBackPressed() {
        // 退出交给登录插件，回调中结束Activity
        CoreLifeCycleManger.getInstance().onExit(this);
    }
}
