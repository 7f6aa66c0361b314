package com.calnotor.mall.work.componet.utils;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * XXTEA (corrected block TEA, Wheeler and Needham) over UTF-8 text with a 128-bit key: the key
 * text's UTF-8 bytes, cut or zero-padded to 16 bytes. The plain text's length is stored in the last
 * word of the block, and the cipher text is returned in Base64.
 */
public class Xxtea {

	private static final int DELTA = 0x9E3779B9;

	/**
	 * Encrypts data with key; null data stays null.
	 */
	public static String Encrypt(String data, String key) {
		if (data == null) {
			return null;
		}
		byte[] plain = data.getBytes(StandardCharsets.UTF_8);
		byte[] k = new byte[16];
		if (key != null) {
			byte[] kb = key.getBytes(StandardCharsets.UTF_8);
			System.arraycopy(kb, 0, k, 0, Math.min(kb.length, 16));
		}
		int[] v = encrypt(toIntArray(plain, true), toIntArray(k, false));
		return Base64.getEncoder().encodeToString(toByteArray(v));
	}

	private static int mx(int sum, int y, int z, int p, int e, int[] k) {
		return ((z >>> 5 ^ y << 2) + (y >>> 3 ^ z << 4)) ^ ((sum ^ y) + (k[p & 3 ^ e] ^ z));
	}

	private static int[] encrypt(int[] v, int[] k) {
		int n = v.length - 1;
		if (n < 1) {
			return v;
		}
		int z = v[n], y, sum = 0, e;
		int p, q = 6 + 52 / (n + 1);
		while (q-- > 0) {
			sum = sum + DELTA;
			e = sum >>> 2 & 3;
			for (p = 0; p < n; p++) {
				y = v[p + 1];
				z = v[p] += mx(sum, y, z, p, e, k);
			}
			y = v[0];
			z = v[n] += mx(sum, y, z, p, e, k);
		}
		return v;
	}

	/** little-endian words; with includeLength the byte count is added as a last word */
	private static int[] toIntArray(byte[] data, boolean includeLength) {
		int n = (data.length & 3) == 0 ? (data.length >>> 2) : ((data.length >>> 2) + 1);
		int[] result;
		if (includeLength) {
			result = new int[n + 1];
			result[n] = data.length;
		} else {
			result = new int[n];
		}
		for (int i = 0; i < data.length; i++) {
			result[i >>> 2] |= (0x000000ff & data[i]) << ((i & 3) << 3);
		}
		return result;
	}

	private static byte[] toByteArray(int[] data) {
		byte[] result = new byte[data.length << 2];
		for (int i = 0; i < result.length; i++) {
			result[i] = (byte) ((data[i >>> 2] >>> ((i & 3) << 3)) & 0xff);
		}
		return result;
	}
}
