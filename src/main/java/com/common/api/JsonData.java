/*
 * Extends JSONObject with typed setters and getters that never throw. setData stores a value by
 * its boxed type and prints any failure. Each getDataX returns the value only when the stored
 * object is exactly that type, and a sentinel otherwise. The constructors pass their arguments
 * straight to the matching JSONObject constructors.
 */
package com.common.api;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class JsonData extends JSONObject {
    public JsonData() {
        super();
    }
    public JsonData(Map<?, ?> copyFrom){
        super(copyFrom);
    }

    public JsonData(JSONTokener readFrom) throws JSONException{
        super(readFrom);
    }

    public JsonData(String json) throws JSONException{
        super(json);
    }

    public JsonData(JSONObject copyFrom, String[] names) throws JSONException{
        super(copyFrom,names);
    }

    /**
     * Null is stored as an empty string. Values of any type other than the six handled ones, such
     * as a nested object or a Short, are skipped without notice.
     */
    public void setData(String key, Object value)
    {
        try {
            if(value == null)
            {
                value = "";
            }

            if( value instanceof Integer )
            {
                this.put(key,(int)value);
            }
            else if( value instanceof String)
            {
                this.put(key, (String)value );
            }
            else if( value instanceof Double)
            {
                this.put(key,(double)value);
            }
            else if( value instanceof  Float)
            {
                this.put(key,(Float)value);
            }
            else if( value instanceof Long)
            {
                this.put(key,(long)value);
            }
            else if ( value instanceof  Boolean)
            {
                this.put(key,(boolean)value);
            }
        }catch (JSONException e){
            // put throws JSONException on, e.g., a NaN or infinite double; the exception is only
            // printed, so the key is left unset.
            e.printStackTrace();
        }
    }

    /**
     * Returns -1 for a missing key, because get throws, and for a value of another type: a Long 5
     * and the string "5" both give -1, and a stored -1 looks the same as a failure.
     */
    public int getDataInt(String key)
    {
        try{
            Object obj = this.get(key);
            if( obj instanceof  Integer)
                return (int)obj;
        }catch(JSONException e){
            e.printStackTrace();
        }
        return -1;
    }
    /**
     * Follows the same pattern, with null as the sentinel.
     */
    public String getDataString(String key)
    {
        try{
            Object obj = this.get(key);
            if( obj instanceof  String)
                return (String)obj;
        }catch(JSONException e){
            e.printStackTrace();
        }
        return null;
    }

    public double getDataDouble(String key){
        try{
            Object obj = this.get(key);
            if(obj instanceof Double )
                return (double)obj;
        }catch (JSONException e){
            e.printStackTrace();
        }
        return -1;
    }

    public float getDataFloat(String key){
        try{
            Object obj = this.get(key);
            if( obj instanceof Float)
                return (float)obj;
        }catch (JSONException e){
            e.printStackTrace();
        }
        return -1;
    }

    public long getDataLong(String key)
    {
        try{
            Object obj = this.get(key);
            if( obj instanceof Long)
                return (long)obj;
        }catch (JSONException e){
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * false is both the sentinel and a valid stored value.
     */
    public boolean getDataBoolean(String key){
        try{
            Object obj = this.get(key);
            if( obj instanceof Boolean )
                return (boolean)(obj);

        }catch (JSONException e){
            e.printStackTrace();
        }
        return false;
    }
}
