/*
 * Opens the bundled city-name SQLite database: it first initializes the asset database manager
 * with the application, then asks that manager for china_citys_name.sqlite and returns it.
 */
package com.evsavel.insurance.db;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;

public class DBManager {
    public static SQLiteDatabase getdb(Application context){
        //初始化数据库
        AssetsDatabaseManager.initManager(context);
        //获取数据库管理
        AssetsDatabaseManager mg = AssetsDatabaseManager.getManager();
        //获取db对象
        SQLiteDatabase db = mg.getDatabase("china_citys_name.sqlite");
        return db;
    }

}
