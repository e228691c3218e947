// Stand-in for the Pangle ad SDK, which no registry here serves: written from this project's calls.
package com.bytedance.sdk.openadsdk.api.init;

import android.content.Context;

public class PAGSdk
{
	public interface PAGInitCallback
	{
		void success();

		void fail( int code, String msg );
	}

	/**
	 * Succeeds when the config has an app id.
	 */
	public static void init( Context context, PAGConfig config, PAGInitCallback callback )
	{
		if( config.appId != null && !config.appId.isEmpty() ) {
			callback.success();
		} else {
			callback.fail( 4000, "app id is missing" );
		}
	}
}
