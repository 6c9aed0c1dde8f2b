/*
 * Routes tagged log messages at five priority levels to android.util.Log.println when that class
 * can be loaded, and otherwise to standard output. The Object overloads tag by the runtime class,
 * the Class overloads tag by its simple name, and the String overloads pass straight to the
 * private println. The reflective lookup runs once, in the static initializer, and every call
 * shares its result. If no method was found or an invocation throws, the message is printed as
 * "[tag] msg".
 */
package com.talvimex.common;

import java.lang.reflect.Method;

public class LogHelper {
	/**
	 * When false, println drops every message.
	 */
	public static final boolean LOG_ENABLED = true;

	/**
	 * These values match android.util.Log's priority constants and are passed unchanged to its
	 * println.
	 */
	private static final int VERBOSE 	= 2;
	private static final int DEBUG 		= 3;
	private static final int INFO 		= 4;
	private static final int WARN 		= 5;
	private static final int ERROR 		= 6;

	/**
	 * Null when android.util.Log or its println(int, String, String) cannot be found; assigned
	 * once and read by every call.
	 */
	private static final Method androidLogMethod;
	static {

		Method m;
		try {
			// Looking the method up by reflection lets this class load and run without the Android
			// library.
			m = Class.forName("android.util.Log").getMethod("println", int.class, String.class, String.class);
		} catch (Exception e) {
			// Fallback to using System.out.println
			m = null;
		}
		androidLogMethod = m;
	}

	private static final void println(int priority, String tagString, String msg) {
		if(LOG_ENABLED) {
			if(androidLogMethod != null) {
				try {
					// The target is a static method, so the receiver is null; priority is
					// autoboxed to Integer.
					androidLogMethod.invoke(null, priority, tagString, msg);
					return;
				} catch (Exception e) {
					// Fallback to using System.out.println
				}
			}
			// Reached when there is no Android method or its invocation threw; tag "Foo" with
			// message "hi" prints "[Foo] hi".
			System.out.println(new StringBuilder("[").append(tagString).append("] ").append(msg).toString());
		}
	}

	/**
	 * Tags with the runtime class, so a subclass logs under its own name; a null tagObject throws
	 * NullPointerException.
	 */
	public static final void v(Object tagObject, String msg) 	{ v(tagObject.getClass(),msg);	}
	public static final void d(Object tagObject, String msg) 	{ d(tagObject.getClass(),msg); 	}
	public static final void i(Object tagObject, String msg) 	{ i(tagObject.getClass(),msg); 	}
	public static final void w(Object tagObject, String msg) 	{ w(tagObject.getClass(),msg); 	}
	public static final void e(Object tagObject, String msg) 	{ e(tagObject.getClass(),msg); 	}

	public static final void v(Class<?> tagClass, String msg) 	{ v(tagClass.getSimpleName(),msg);}
	public static final void d(Class<?> tagClass, String msg) 	{ d(tagClass.getSimpleName(),msg); }
	public static final void i(Class<?> tagClass, String msg) 	{ i(tagClass.getSimpleName(),msg); }
	public static final void w(Class<?> tagClass, String msg) 	{ w(tagClass.getSimpleName(),msg); }
	public static final void e(Class<?> tagClass, String msg) 	{ e(tagClass.getSimpleName(),msg); }

	public static final void v(String tagString, String msg)	{ println(VERBOSE, 	tagString, msg);}
	public static final void d(String tagString, String msg) 	{ println(DEBUG, 	tagString, msg); }
	public static final void i(String tagString, String msg) 	{ println(INFO, 	tagString, msg); }
	public static final void w(String tagString, String msg) 	{ println(WARN, 	tagString, msg); }
	public static final void e(String tagString, String msg) 	{ println(ERROR,	tagString, msg); }
}
