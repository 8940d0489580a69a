/*
 * Hands attachBaseContext and onCreate to the CoreLifeCycleManger singleton, each after the super
 * call, so the base context is already attached when the core receives it.
 */
package air.com.talnenix.kaihi;

import android.app.Application;
import android.content.Context;

import com.talnenix.coresdk.core.CoreLifeCycleManger;

/**
 * 游戏Application，启动SDK核心
 */
public class MainApplication extends Application {

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        CoreLifeCycleManger.getInstance().attachBaseContextApplication(this, base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        CoreLifeCycleManger.getInstance().onCreateApplication(this);
    }
}
