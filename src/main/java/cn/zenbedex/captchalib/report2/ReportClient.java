/*
 * Sends a device report as a URL-encoded form to a URL chosen by the caller. report builds the
 * parameters from DeviceInfo, Build fields, the network type and a timestamp; postForm encodes and
 * joins them, and sendRequest writes them over HttpURLConnection. The form also carries a Base64
 * blob of three printed lines: the fingerprint hash with the network type, then brand, model,
 * release and ABIs, then the caller's captcha data. DeviceInfo.init must run first, or its fields
 * are empty and postForm leaves them out of the form.
 */
package cn.zenbedex.captchalib.report2;

import app.util.CommonHelper;

import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;
import android.util.StringBuilderPrinter;

import cn.zenbedex.captchalib.device.DeviceInfo;
import cn.zenbedex.captchalib.util.Base64Codec;
import cn.zenbedex.captchalib.util.Md5Util;
import cn.zenbedex.captchalib.util.NetworkUtil;

import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public class ReportClient {

	private static String requestMethod = decodeBase64Xor("");
	
	/**
	 * Only HTTP 200 counts as success.
	 */
	private static int expectedResponseCode = 200;
	private static int version = 2;

	/**
	 * content is the target URL. The result is false only when a charset is unsupported or when
	 * the server answers with a code other than 200.
	 */
	public static boolean report(String content, String base64Data) {
		try {
			Map<String, String> params = buildParams(base64Data, version);
			return postForm(content, params);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
			return false;
		}
	}

	private static HashMap<String, String> buildParams(String captchaData, int version)
			throws UnsupportedEncodingException {
		HashMap<String, String> params = new HashMap<String, String>(15);
		
		params.put(decodeHexXor("", 117),
				DeviceInfo.getAppId());
		
		params.put(decodeHexXor("", 22),
				DeviceInfo.getToken());
		
		params.put(decodeHexXor("", 59),
				DeviceInfo.getPackageName());
		
		params.put(decodeBase64Xor(""), DeviceInfo.getVersionName());
		
		params.put(decodeBase64Xor(""),
				decodeBase64Xor(""));
		
		params.put(decodeBase64Xor(""), Build.BRAND);
		
		params.put(decodeBase64Xor(""), Build.MODEL);
		
		params.put(decodeBase64Xor(""),
				String.valueOf(Build.VERSION.SDK_INT));
		
		String supportedAbis = DeviceInfo.getSupportedAbis();
		
		params.put(decodeBase64Xor(""), supportedAbis);
		
		String fingerPrint = Md5Util.getShortMd5(Build.FINGERPRINT);
		params.put(decodeBase64Xor(""), fingerPrint);
		
		params.put(decodeBase64Xor(""),
				String.valueOf(DeviceInfo.getStatusCode()));
		params.put(decodeHexXor("", 59), String.valueOf(version));
		
		// The timestamp is in milliseconds since the epoch and is taken once per report.
		long timestamp = System.currentTimeMillis();
		
		params.put(decodeHexXor("", 120), String.valueOf(timestamp));
		
		String networkType = NetworkUtil.getNetworkType2();
		params.put(decodeBase64Xor(""), networkType);
		StringBuilder deviceinfo = new StringBuilder();
		// Each println call adds one newline-terminated line, so captchaData ends up as the third
		// line of the blob.
		StringBuilderPrinter p = new StringBuilderPrinter(deviceinfo);

		String temp1 = CommonHelper.newBuilderWith(fingerPrint).append(decodeHexXor("", 87)).append(networkType)
				.toString();
		p.println(temp1);
		
		String temp2 = Build.BRAND + decodeBase64Xor("") + Build.MODEL + decodeBase64Xor("") + Build.VERSION.RELEASE
				+ decodeBase64Xor("") + supportedAbis;
		p.println(temp2);

		p.println(captchaData);
		
		// getBytes uses the platform default charset, and the encoded bytes are read back with a
		// decoded charset name.
		byte[] base64InfoBytes = Base64Codec.encode(deviceinfo.toString().getBytes());
		String base64Info = new String(base64InfoBytes, decodeHexXor("", 37));
		params.put(decodeBase64Xor(""), base64Info);
		return params;
	}

	private static boolean postForm(String url, Map<String, String> params) {
		boolean result = false;
		StringBuilder paramData = new StringBuilder();
		// Entries whose value is null or empty are skipped entirely. HashMap iteration decides the
		// field order, which is not insertion order.
		for (Map.Entry<String, String> entry : params.entrySet()) {
			String value = entry.getValue();
			if (!TextUtils.isEmpty(value)) {
				try {
					// If encoding fails, the raw value is appended unencoded.
					value = URLEncoder.encode(value, decodeBase64Xor(""));
				} catch (Throwable e) {
					/* Do nothing! */
				}
				paramData.append(entry.getKey());
				paramData.append(decodeBase64Xor(""));
				paramData.append(value);
				paramData.append(decodeBase64Xor(""));
			}
		}
		if (paramData.length() > 0) {
			// This removes the last appended character, the delimiter written after the final
			// pair.
			paramData.deleteCharAt(paramData.length() - 1);
		}
		try {
			URL _url = new URL(url);
			// A malformed URL or unsupported charset is printed and leaves the result false.
			result = sendRequest(_url, requestMethod, paramData.toString().getBytes(decodeBase64Xor("")));
		} catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return result;
	}

	private static boolean sendRequest(URL url, String method, byte[] data) {
		// Only an unexpected response code counts as a failure; errors are treated as sent.
		boolean result = true;
		int responseCode = -1;
		OutputStream os = null;
		HttpURLConnection conn = null;
		try {
			conn = (HttpURLConnection) url.openConnection();
			// Connecting and reading each wait at most 10 seconds.
			conn.setConnectTimeout(10000);
			conn.setReadTimeout(10000);
			conn.setDoOutput(true);
			conn.setRequestMethod(method);
			os = conn.getOutputStream();
			os.write(data);
			os.flush();
			responseCode = conn.getResponseCode();
			result = (responseCode == expectedResponseCode);
			if (result) {
				// The connection is disconnected only on success, while the output stream is
				// closed in every case.
				conn.disconnect();
			}
		} catch (Throwable t) {

		} finally {
			NetworkUtil.closeQuietly(os);
		}
		return result;
	}

	public static String decodeBase64Xor(String content) {
		String decoded = null;
		try {
			byte[] orig = Base64.decode(content, Base64.DEFAULT);
			byte[] keys = "".getBytes();
			int index = 0;
			int klen = keys.length;
			int len = orig.length;
			while (index < len) {
				// The decoded bytes are XORed with a repeating key. Any exception is swallowed and
				// null is returned.
				orig[index] = (byte) (orig[index] ^ keys[index % klen]);
				index++;
			}
			decoded = new String(orig, "");
		} catch (Exception e) {
		}
		return decoded;
	}

	public static String decodeHexXor(String content, int key) {
		String result = null;
		try {
			String base = "";
			int len = (content.length() / 2);
			char[] chars = content.toCharArray();
			byte[] decoded = new byte[len];
			for (int i = 0; i < len; i++) {
				int pos = i * 2;
				int index = base.indexOf(chars[pos]) << 4;
				index |= base.indexOf(chars[pos + 1]);
				decoded[i] = (byte) (index);
			}
			// The key is XORed with 0x19 and the first byte with 0x4f, then the rest are chained
			// as in the other decoders; key 59, for example, gives k = 34.
			byte k = (byte) (key ^ 0x19);
			int offset = 0x4f;
			decoded[0] ^= offset;
			byte tmp = decoded[0];
			for (int i = 1; i < len; i++) {
				byte t = decoded[i];
				decoded[i] = (byte) (tmp ^ decoded[i] ^ k);
				tmp = t;
			}
			result = new String(decoded, "");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

}
