/*
 * Receives JPush broadcasts and branches on the intent action. Registration and connection changes
 * are only logged, and custom messages are rebroadcast while MainActivity is in the foreground.
 * Arriving and tapped notifications are routed by the MSG_FOR code inside the EXTRA JSON. A code
 * of OFFLINE posts a LoginBean with the alert text on EventBus instead of showing anything. Other
 * arrivals on API 26+ go through pushEvsavelMsg, which posts a local notification whose tap target
 * comes from the same code-to-screen table the tap branch uses, and the static title carries the
 * alert text from the arrival branch to the tap branch.
 */
package com.cyvevex.push;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.cyvevex.superconsultant.R;
import com.cyvevex.ui.activity.MainActivity;
import com.cyvevex.utils.Utils;
import com.evsavel.accidentVehicleLs.activity.NewAccidentVehicleLsDetailsActivity;
import com.evsavel.activity.DefeatManageActivity;
import com.evsavel.apply.activity.ApprovalActivity;
import com.evsavel.apply.activity.CheckWorkActivity;
import com.evsavel.apply.activity.OfficeTaskActivity;
import com.evsavel.bean.LoginBean;
import com.evsavel.insurance.activity.InsuranceActivity;
import com.evsavel.personal.InformActivity;
import com.evsavel.sales.activity.SubscribeActivity;
import com.tordavel.ui.dz_auth_approval.DzAuthApprovalActivity;

import java.util.Iterator;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义接收器
 */
public class MyReceiver extends BroadcastReceiver {
    private static final String TAG = "JPush";
    /**
     * Alert text of the most recently received notification; it is written when a notification
     * arrives and read when an OFFLINE notification is opened, so every broadcast in the process
     * shares it.
     */
    public static String title;

    /**
     * Each branch compares the action string and reads only the extras it needs; the full extras
     * are logged through printBundle before any branch runs.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        Log.d(TAG, "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + printBundle(bundle));

        if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
            // The registration ID is only logged here; nothing in this class keeps it.
            String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
            Log.d(TAG, "[MyReceiver] 接收Registration Id : " + regId);

        } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
            Log.d(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));
            processCustomMessage(context, bundle);
        } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
            Bundle bundle1 = intent.getExtras();
            if(bundle1==null) {
                return;
            }
            // Saved in the static field so the NOTIFICATION_OPENED branch can reuse it for an
            // OFFLINE LoginBean.
            title = bundle1.getString("cn.jpush.android.ALERT");
            Log.d(TAG, "[MyReceiver] 接收到推送下来的通知内容" +title);
            // getInt returns 0 when the key is absent; this value becomes the id of the locally
            // posted notification.
            int notificationId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
            Log.d(TAG, "[MyReceiver] 接收到推送下来的通知的ID: " + notificationId);
            String extras = bundle1.getString("cn.jpush.android.EXTRA");

            // Stays empty unless EXTRA parses as a JSON object holding MSG_FOR, since getString
            // throws JSONException for a missing key; such messages skip the OFFLINE check and
            // still reach pushEvsavelMsg.
            String MSG_FOR = "";
            try {
                JSONObject extrasObject = new JSONObject(extras);
                //MSG_FOR OFFLINE  离线
                MSG_FOR = extrasObject.getString("MSG_FOR");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // OFFLINE stops here: the LoginBean carrying the alert text goes to EventBus
            // subscribers and no local notification is built.
            if("OFFLINE".equals(MSG_FOR)){
                LoginBean loginBean = new LoginBean();
                loginBean.setMsg(title);
                EventBus.getDefault().post(loginBean);
                return;//不发送消息
            }
            // Only API 26 and later get a locally built notification; on older versions this
            // branch ends after the OFFLINE check.
            if (Build.VERSION.SDK_INT >= 26) {//android O
                pushEvsavelMsg(context, R.mipmap.icon_logo, bundle, notificationId);
            }
        } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
            Log.d(TAG, "[MyReceiver] 用户点击打开了通知");

            // Every switch case, default included, assigns this, so it is always set before the
            // extras and flags are added.
            Intent mainActivity;
           Bundle bundle1 = intent.getExtras();
            if(bundle1==null) {
                return;
            }
            String str = bundle1.getString("cn.jpush.android.EXTRA");

            try {
                JSONObject jsonObject = new JSONObject(str);
                // getString throws when MSG_FOR is absent, which sends the tap to the catch block
                // and so to MainActivity.
                String MSG_FORs = jsonObject.getString("MSG_FOR");
                if("OFFLINE".equals(MSG_FORs)){
                    LoginBean loginBean = new LoginBean();
                    // Uses the static title from the last arrival, not this bundle's ALERT value.
                    loginBean.setMsg(title);
                    EventBus.getDefault().post(loginBean);
                    return;//不发送消息
                }

                // This code-to-screen mapping must match the one in pushEvsavelMsg, so a tap
                // opens the same screen whichever path built the notification.
                switch (MSG_FORs) {
                    // T1 and T2 share OfficeTaskActivity, and MSG and BDW share InformActivity.
                    case "T1":
                        mainActivity = new Intent(context, OfficeTaskActivity.class); //待办事宜
                        break;
                    case "T2":
                        mainActivity = new Intent(context, OfficeTaskActivity.class);//待办事宜

                        break;
                    case "T3":
                        mainActivity = new Intent(context, DefeatManageActivity.class); //未通系列
                        break;
                    case "ATTN":
                        mainActivity = new Intent(context, CheckWorkActivity.class);//考勤
                        break;
                    case "MSG":
                        mainActivity = new Intent(context, InformActivity.class);
                        break;
                    case "BDW":
                        mainActivity = new Intent(context, InformActivity.class); //电子定单
                        break;
                    case "APW":
                        mainActivity = new Intent(context, SubscribeActivity.class);//预约
                        break;
                    case "PROC":
                        mainActivity = new Intent(context, ApprovalActivity.class); //审批
                        break;
                    case "INS":
                        mainActivity = new Intent(context, InsuranceActivity.class);
                        break;
                    // EGATE and default build the same intent, so an unknown code also lands on
                    // MainActivity with the gate-pending tag.
                    case "EGATE":
                        //电子钥匙
                        mainActivity = new Intent(context, MainActivity.class);
                        mainActivity.putExtra("in_type_tag", "in_type_tag_gate_penging");
                        break;
                    // Example: extras {"MSG_FOR":"REPAIR_LS","REF_NO":"A1"} open the details
                    // screen with LEADS_ID "A1"; without REF_NO, getString throws and the catch
                    // opens MainActivity instead.
                    case "REPAIR_LS":
                        //认领
                        mainActivity = new Intent(context, NewAccidentVehicleLsDetailsActivity.class);
                        mainActivity.putExtra("LEADS_ID", jsonObject.getString("REF_NO"));
                        break;
                    case "EGATE_AUTH":
                        //电子钥匙->审批待办，不是审核待办
                        mainActivity = new Intent(context, DzAuthApprovalActivity.class);
                        break;
                    default:
                        mainActivity = new Intent(context, MainActivity.class);
                        mainActivity.putExtra("in_type_tag", "in_type_tag_gate_penging");
                        break;
                }

                // Copies all JPush extras, the EXTRA JSON included, onto the intent after the
                // screen-specific extras, so the target can read the raw push data too.
                mainActivity.putExtras(bundle);
                // NEW_TASK is required because a receiver's context is not an Activity; CLEAR_TOP
                // finishes activities above an existing instance of the target instead of stacking
                // another.
                mainActivity.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);//只打开一个主界面
                context.startActivity(mainActivity);
            } catch (JSONException e) {
                e.printStackTrace();
                Intent intentMain=new Intent(context,MainActivity.class);
                intentMain.putExtras(bundle);
                intentMain.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intentMain);
            }

        } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
            Log.d(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));
        } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
            boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
            Log.w(TAG, "[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
        } else {
            Log.d(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
        }
    }

    // 打印所有的 intent extra 数据
    @SuppressLint("NewApi")
    private static String printBundle(Bundle bundle) {
        // Builds one line per key: NOTIFICATION_ID and CONNECTION_CHANGE use typed getters, EXTRA
        // is expanded into one line per JSON key, and every other key is read as a String.
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals("cn.jpush.android.EXTRA")) {
                // An empty EXTRA adds no line; it only logs that the message has no extra data.
                if (bundle.getString("cn.jpush.android.EXTRA").isEmpty()) {
                    Log.i(TAG, "This message has no Extra data");
                    continue;
                }

                try {
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    Iterator<String> it = json.keys();

                    // For EXTRA {"MSG_FOR":"T1"} this appends key:cn.jpush.android.EXTRA, value:
                    // [MSG_FOR - T1]; optString gives the value as text whatever its JSON type.
                    while (it.hasNext()) {
                        String myKey = it.next().toString();
                        sb.append("\nkey:" + key + ", value: [" +
                                myKey + " - " + json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    // A non-JSON EXTRA is only logged, so it contributes nothing to the returned
                    // text.
                    Log.e(TAG, "Get message extra JSON error!");
                }

            } else {
                // getString returns null for a value stored under another type, so such keys print
                // as null.
                sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
            }
        }
        return sb.toString();
    }

    // send msg to MainActivity
    private void processCustomMessage(Context context, Bundle bundle) {
        // Outside the foreground the custom message is dropped after the log in onReceive; nothing
        // queues it.
        if (MainActivity.isForeground) {
            String message = bundle.getString("cn.jpush.android.MESSAGE");
            String extras = bundle.getString("cn.jpush.android.EXTRA");
            // Implicit broadcast on this action string; any receiver registered for this action
            // gets the message.
            Intent msgIntent = new Intent("com.cyvevex.push.MESSAGE_RECEIVED_ACTION");
            msgIntent.putExtra("message", message);
            if (!ExampleUtil.isEmpty(extras)) {
                // extras is attached only if it parses as a JSON object with at least one key;
                // "{}" or malformed text leaves only message on the intent, and the parse error is
                // ignored.
                try {
                    JSONObject extraJson = new JSONObject(extras);
                    if (extraJson.length() > 0) {
                        msgIntent.putExtra("extras", extras);
                    }
                } catch (JSONException e) {

                }

            }
            context.sendBroadcast(msgIntent);
        }
    }


    /**
     * Posts a notification with title and alert text but no content intent, on the channel whose
     * id is the package name, which pushEvsavelMsg creates.
     */
    private void pushBihuMsg(Context context, int pushIcon, Bundle bundle,int notifyId) {
        NotificationManager notifyManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        String content = bundle.getString("cn.jpush.android.ALERT");
        // This local title shadows the static field and reads NOTIFICATION_CONTENT_TITLE, not the
        // ALERT text.
        String title = bundle.getString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE");
        String pkgName = context.getPackageName(); // 当前应用包名
        Notification notification = new NotificationCompat.Builder(context, pkgName)// 获取一个Notification构造器
                .setContentTitle(title) // 设置通知标题
                .setContentText(content) // 设置通知内容
                .setWhen(System.currentTimeMillis()) // 设置通知时间
                .setSmallIcon(pushIcon) // 设置通知小ICON(一定要设置)
                .setLargeIcon(BitmapFactory.decodeResource(Utils.getResources(), pushIcon)) // 设置通知大ICON
                .setAutoCancel(true) // 设置点击之后消息自动消失
                .build();
        notifyManager.notify(notifyId, notification);

    }

    /**
     * Ensures the channel exists, then builds a notification whose tap opens the screen chosen by
     * MSG_FOR, using the same table as the NOTIFICATION_OPENED branch; any JSON failure falls back
     * to a notification that opens MainActivity.
     */
    private void pushEvsavelMsg(Context context, int pushIcon, Bundle bundle, int notifyId) {
        Log.d(TAG, "我没有匹配到MyReceiver 260 行");
        NotificationManager notifyManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel id equals the package name, which is also the id given to
            // NotificationCompat.Builder below, so the notification is posted into this channel.
            String id = context.getPackageName();
            String description = "新任务提示音";
            // High importance lets the notification make sound and appear as a heads-up
            // notification.
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel mChannel = new NotificationChannel(id, description, importance);
            mChannel.setDescription("通知渠道的描述1");
            mChannel.enableLights(true);
            mChannel.setLightColor(Color.WHITE);
            mChannel.enableVibration(true);
            // SECRET hides these notifications on a secure lock screen.
            mChannel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
            notifyManager.createNotificationChannel(mChannel);
        }
        String extras = bundle.getString("cn.jpush.android.EXTRA");
        String content = bundle.getString("cn.jpush.android.ALERT");
        // The notification title comes from NOTIFICATION_CONTENT_TITLE, while ALERT supplies the
        // body text.
        String title = bundle.getString("cn.jpush.android.NOTIFICATION_CONTENT_TITLE");
        String pkgName = context.getPackageName(); // 当前应用包名
        try {
            Log.d(TAG, "我没有匹配到MyReceiver 265 行");
            JSONObject extrasObject = new JSONObject(extras);
            String MSG_FOR = extrasObject.getString("MSG_FOR");
            Log.d(TAG, "我没有匹配到MyReceiver 268 行");
            if("OFFLINE".equals(MSG_FOR)){
                return;//不发送消息
            }
            Intent mainActivity;
            switch (MSG_FOR) {
                case "T1":
                    mainActivity = new Intent(context, OfficeTaskActivity.class); //待办事宜
                    break;
                case "T2":
                    mainActivity = new Intent(context, OfficeTaskActivity.class);//待办事宜
                    break;
                case "T3":
                    mainActivity = new Intent(context, DefeatManageActivity.class); //未通系列
                    break;
                case "ATTN":
                    mainActivity = new Intent(context, CheckWorkActivity.class);//考勤
                    break;
                case "MSG":
                    mainActivity = new Intent(context, InformActivity.class);
                    break;
                case "BDW":
                    mainActivity = new Intent(context, InformActivity.class); //电子定单
                    break;
                case "APW":
                    mainActivity = new Intent(context, SubscribeActivity.class);//预约
                    break;
                case "PROC":
                    mainActivity = new Intent(context, ApprovalActivity.class); //审批
                    break;
                case "INS":
                    mainActivity = new Intent(context, InsuranceActivity.class);
                    break;
                case "EGATE":
                    //电子钥匙
                    mainActivity = new Intent(context, MainActivity.class);
                    mainActivity.putExtra("in_type_tag", "in_type_tag_gate_penging");
                    break;
                case "REPAIR_LS":
                    //认领
                    mainActivity = new Intent(context, NewAccidentVehicleLsDetailsActivity.class);
                    mainActivity.putExtra("LEADS_ID", extrasObject.getString("REF_NO"));
                    break;
                case "EGATE_AUTH":
                    //电子钥匙->审批待办，不是审核待办
                    mainActivity = new Intent(context, DzAuthApprovalActivity.class);
                    break;
                default:
                    mainActivity = new Intent(context, MainActivity.class);
                    mainActivity.putExtra("in_type_tag", "in_type_tag_gate_penging");
                    break;
            }
            mainActivity.putExtras(bundle);
            mainActivity.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            // Using notifyId as the request code keeps each notification's PendingIntent distinct,
            // because intents that differ only in extras would otherwise match;
            // FLAG_UPDATE_CURRENT refreshes the extras when an id repeats.
            PendingIntent pi = PendingIntent.getActivity(context, notifyId, mainActivity, PendingIntent.FLAG_UPDATE_CURRENT);
            Notification notification = new NotificationCompat.Builder(context, pkgName)// 获取一个Notification构造器
                    .setContentTitle(title) // 设置通知标题
                    .setContentText(content) // 设置通知内容
                    .setWhen(System.currentTimeMillis()) // 设置通知时间
                    .setSmallIcon(pushIcon) // 设置通知小ICON(一定要设置)
                    .setLargeIcon(BitmapFactory.decodeResource(Utils.getResources(), pushIcon)) // 设置通知大ICON
                    .setAutoCancel(true) // 设置点击之后消息自动消失
                    .setContentIntent(pi)
                    .build();
            // Posting under an id already in use replaces the earlier notification with that id.
            notifyManager.notify(notifyId, notification);

        } catch (JSONException e) {
            e.printStackTrace();
            Log.d(TAG, "我没有匹配到MyReceiver 335 行");
            // Reached when EXTRA is not JSON, lacks MSG_FOR, or is REPAIR_LS without REF_NO; the
            // notification is still posted and opens MainActivity with the default tag.
            Intent mainActivity = new Intent(context, MainActivity.class);
            mainActivity.putExtra("in_type_tag", "in_type_tag_gate_penging");
            mainActivity.putExtras(bundle);
            mainActivity.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            PendingIntent pi = PendingIntent.getActivity(context, 0, mainActivity, 0);
            Notification notification = new NotificationCompat.Builder(context, pkgName)// 获取一个Notification构造器
                    .setContentTitle(title) // 设置通知标题
                    .setContentText(content) // 设置通知内容
                    .setWhen(System.currentTimeMillis()) // 设置通知时间
                    .setSmallIcon(pushIcon) // 设置通知小ICON(一定要设置)
                    .setLargeIcon(BitmapFactory.decodeResource(Utils.getResources(), pushIcon)) // 设置通知大ICON
                    .setAutoCancel(true) // 设置点击之后消息自动消失
                    .setContentIntent(pi)
                    .build();
            notifyManager.notify(notifyId, notification);
            Log.d(TAG, "我没有匹配到MyReceiver 352 行");
        }
    }
}
