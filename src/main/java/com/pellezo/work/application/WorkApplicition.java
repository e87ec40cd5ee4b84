/*
 * Keeps the single application object reachable through getInstance once onCreate has run. At
 * start-up it creates the compressed-file directory, sets the image loader for nine-grid views,
 * starts crash reporting, and starts push, using the registration ID as the push alias. The
 * registration ID is cached in a field. If that field is empty, the getter refills it from the
 * "ChannelID" preference. The alias persists in preferences under "Alias", while aliasPhone and
 * aliasUser live only in memory.
 */
package com.pellezo.work.application;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.multidex.MultiDex;

import cn.jpush.android.api.JPushInterface;

import com.pellezo.work.impl.GlideImageLoader;
import com.pellezo.work.utils.FileUtils;
import com.pellezo.work.utils.SharePreUtils;
import com.lzy.ninegrid.NineGridView;
import com.tencent.bugly.crashreport.CrashReport;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

public class WorkApplicition extends Application {
    /**
     * Null until onCreate assigns it, so getInstance returns null if called earlier.
     */
    private static WorkApplicition appContext;

    private String aliasPhone="";
    private String aliasUser="";
    private String RegistrationID="";//极光推送的注册id
    public String getRegistrationID() {
        // Empty happens when push returned no ID at start and nothing was set since. The stored
        // value then replaces the field, whatever it holds.
        if(TextUtils.isEmpty(RegistrationID))
        {
            String tempID= (String) SharePreUtils.get(getApplicationContext(),"ChannelID",String.class, "jl_online");
            RegistrationID=tempID;
        }
        return RegistrationID;
    }

    public void setRegistrationID(String registrationID) {
        RegistrationID = registrationID;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;
        //压缩文件存储路径
        File file = FileUtils.getDefaultFileCompressDirectory();
        // mkdirs also creates any missing parent directories.
        if(!file.exists()){
            file.mkdirs();
        }
        NineGridView.setImageLoader(new GlideImageLoader());
        this.initBugly();
        // 初始化极光推送，并以注册id作为别名
        JPushInterface.setDebugMode(true);
        JPushInterface.init(this);
        // The ID can still be empty right after init; then no alias is set here and
        // getRegistrationID falls back to preferences.
        RegistrationID = JPushInterface.getRegistrationID(this);
        if (!TextUtils.isEmpty(RegistrationID)) {
            JPushInterface.setAlias(this, 0, RegistrationID);
        }
    }

    /**
     * 获取应用实例
     *
     * @return application instance
     */
    public static WorkApplicition getInstance() {
        return appContext;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        //启用多dex支持
        MultiDex.install(this);
    }

    private void initBugly() {
        Context context = getApplicationContext();
        // 获取当前包名
        String packageName = context.getPackageName();
        // 获取当前进程名
        String processName = getProcessName(android.os.Process.myPid());
        // 设置是否为上报进程
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context);
        // Only the process named after the package reports crashes. A name that could not be read
        // (null) also counts as the reporting process.
        strategy.setUploadProcess(processName == null || processName.equals(packageName));
        // 初始化Bugly
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", true, strategy);
    }

    private String getProcessName(int pid) {
        BufferedReader reader = null;
        try {
            // For pid 1234 this reads /proc/1234/cmdline. Its content is NUL-terminated, and trim
            // strips those NULs because it removes every character at or below a space.
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            String processName = reader.readLine();
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim();
            }
            return processName;
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
        return null;
    }
    public String getAliasUser() {
        return aliasUser;
    }

    public void setAliasUser(String aliasUser) {
        this.aliasUser = aliasUser;
    }



    public String getAliasPhone() {
        return aliasPhone;
    }

    public void setAliasPhone(String aliasPhone) {
        this.aliasPhone = aliasPhone;
    }

    public void setAlias(String alias)
    {
        // A null or empty alias is ignored, leaving any previously stored alias in place.
        if(!TextUtils.isEmpty(alias)){
            SharePreUtils.put(getApplicationContext(),"Alias",alias,"jl_online");
        }
    }
    public String getAlias()
    {
        String alias = "";
        try {
            // Any exception during the read or cast leaves the result as "".
            alias = (String) SharePreUtils.get(getApplicationContext(),"Alias",String.class,"jl_online");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return alias;
    }
}
