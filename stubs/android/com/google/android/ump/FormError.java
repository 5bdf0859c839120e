/* Stand-in for Google's User Messaging Platform (see UserMessagingPlatform): a form's error. */
package com.google.android.ump;

public class FormError {
}
