package com.ralretia.tt.android;

import com.google.common.collect.Maps;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * Retrieve assets through the reference ids built by the Android compiler.
 */
public class AssetsList {
	
	public static Map getDrawableIds() {
		// Reads the generated R.drawable constants, giving a map from resource name to id.
		Field[] fields = R.drawable.class.getDeclaredFields();
		Map ids = Maps.newHashMap();
		try {
			for (Field f: fields) {
				// The fields are static, so no instance is needed. An access error stops the loop,
				// and only the entries gathered so far are returned.
				int id = f.getInt(null);
				ids.put(f.getName(),id);		
			}
		} catch (IllegalArgumentException e) { 
		} catch (IllegalAccessException e) { }
		return ids;
	}
}
