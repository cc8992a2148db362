// Stand-in for the measurement library's consent type.
package O2;

public enum z0_2 { AD_STORAGE, ANALYTICS_STORAGE, AD_USER_DATA }
