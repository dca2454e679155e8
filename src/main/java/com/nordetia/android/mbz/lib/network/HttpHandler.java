/*
 * Sends requests through HttpHelper and parses the reply text into responseClass with JsonUtils.
 * execute posts a JSON body, while get sends the parameter object's declared fields as string
 * parameters. Each parsed result is also stored in the response field, overwriting the previous
 * one.
 */
package com.nordetia.android.mbz.lib.network;

import com.nordetia.android.base.ret.BaseSDKRet;
import com.nordetia.android.mbz.lib.support.CommonException;
import com.nordetia.android.mbz.lib.utils.JsonUtils;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.HttpException;
import org.apache.http.ParseException;

public class HttpHandler<E extends BaseSDKRet> {
	
	private Class<E> responseClass;
	private E response;
	
	public HttpHandler(Class<E> responseClass) {
		super();
		this.responseClass = responseClass;
	}
	
	
	public E execute(String uri,String jsonData) throws CommonException {
		 
		
		String data_rc = null;
		try {
			// HttpException is reported as TIMEOUT and ParseException as PARSEERROR, both wrapped
			// in CommonException, which DataTask passes to onError.
			data_rc = HttpHelper.doPost(uri, jsonData);
			response = (E) JsonUtils.getObject(data_rc, responseClass);
		}catch (HttpException e) {
			throw new CommonException(ErrorMsg.TIMEOUT);
		} catch (ParseException e) {
			throw new CommonException(ErrorMsg.PARSEERROR);
		}
		return response;
	}
	
	public E get(String uri,Object param) {
		
		// param must not be null, since transObject2Bean calls getClass on it.
		Map<String,String> params = this.transObject2Bean(param);
		String data_rc = HttpHelper.doGet(uri,params);
		response = (E) JsonUtils.getObject(data_rc, responseClass);
		return response;
	}

	
	/**
	 * Only fields declared on the parameter's own class are read, static ones included, and not
	 * those of superclasses. Each value becomes its toString text or null; for example a field
	 * page holding 2 gives the entry "page" -> "2".
	 */
	private Map<String,String> transObject2Bean(Object param) {
		Map<String,String> params = new HashMap<String,String>();
		 // 获取参数对象所属类中声明的所有字段
	    Field[] desFields = param.getClass().getDeclaredFields();
	    for (Field desField : desFields) {
	        try {
	            // 设置Field可访问 (不论是否为public, protected还是private)
	            desField.setAccessible(true);
	            // 字段名
	            String desFieldName = desField.getName();
	            // 按字段名查找相应的字段
	            Field srcField = param.getClass().getDeclaredField(desFieldName);
	            // 设置Field可访问 (不论是否为public, protected还是private)
	            srcField.setAccessible(true);
	            // 读取字段的值，以字符串形式放入参数表
	            Object obj = srcField.get(param);
	            params.put(srcField.getName(), obj != null ? obj.toString() : null);
	        } catch (NoSuchFieldException nsfe) {
	        	// 没有对应字段，直接跳过
	        } catch (SecurityException se) {
	            // Unable to access fields with a security manager
	            throw new RuntimeException(se);
	        } catch (IllegalArgumentException iae) {
	            // Access failures are rethrown unchecked, so the request ends with a
	            // RuntimeException rather than a CommonException.
	            throw new RuntimeException(iae);
	        } catch (IllegalAccessException iae) {
	            // Cannot get the value
	            throw new RuntimeException(iae);
	        }
	    }
	    
	    return params;
	}
}
