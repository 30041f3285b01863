/*
 * Wraps one private SharedPreferences file named "Preferences" behind a lazily created shared
 * instance. Its save and read methods are overloads chosen by the type of the second argument. The
 * instance opens the file from the activity held by the cocos2d director, so that activity must be
 * set before the first shareInstance call.
 */
package com.galridex.ninjablade.engine;

import android.content.Context;
import android.content.SharedPreferences;

import org.cocos2d.nodes.CCDirector;

public class DataManager {
    
    static DataManager _instance = null;
    public SharedPreferences sharedpref;
    
    public DataManager() {
        
        // Open preference
        sharedpref = (CCDirector.sharedDirector().getActivity()).getSharedPreferences("Preferences",Context.MODE_PRIVATE);
        
    }
    
    /**
     * Creates the instance on the first call; later calls return that same object.
     */
    public static DataManager shareInstance() {
        if(_instance==null) {
            _instance = new DataManager();
        }
        
        return _instance;
    }
    
    // Save - int
    public void saveData(String s, int n) {
        // commit writes synchronously, so each save blocks until the value is stored.
        sharedpref.edit().putInt(s, n).commit();
    }
    
    // Save - float
    public void saveData(String s, float f) {
        sharedpref.edit().putFloat(s, f).commit();
    }
    
    // Save - String
    public void saveData(String s, String s2) {
        sharedpref.edit().putString(s, s2).commit();
    }
    
    // Save - boolean
    public void saveData(String s, boolean f) {
        sharedpref.edit().putBoolean(s, f).commit();
    }
    
    // Get - int
    public int getData(String s, int n) {
        // Returns the given default when the key is absent; reading a key stored under another
        // type throws ClassCastException.
        return sharedpref.getInt(s, n);
    }
    
    // Get - float
    public float getData(String s, float n) {
        return sharedpref.getFloat(s, n);
    }
    
    // Get - String
    public String getData(String s, String a) {
        return sharedpref.getString(s, a);
    }
    
    // Get - boolean
    public boolean getData(String s, boolean n) {
        return sharedpref.getBoolean(s, n);
    }

}
