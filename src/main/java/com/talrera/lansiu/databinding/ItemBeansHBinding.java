/*
 * Gives typed access to the five child views of the item_beans_h layout, whose root is a
 * LinearLayout. Both inflate overloads build the view tree and then hand it to bind, which looks
 * up each child by ID and either builds the holder or throws naming the first absent view.
 */
package com.talrera.lansiu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talrera.lansiu.R;

public final class ItemBeansHBinding implements ViewBinding {
	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final ImageView mIvUrl;

	@NonNull
	public final TextView mTvContent;

	@NonNull
	public final TextView mTvRetailPrice;

	@NonNull
	public final TextView mTvStock;

	@NonNull
	public final TextView mTvVipPrice;

	private ItemBeansHBinding(@NonNull LinearLayout rootView, @NonNull ImageView mIvUrl,
			@NonNull TextView mTvContent, @NonNull TextView mTvRetailPrice, @NonNull TextView mTvStock,
			@NonNull TextView mTvVipPrice) {
		this.rootView = rootView;
		this.mIvUrl = mIvUrl;
		this.mTvContent = mTvContent;
		this.mTvRetailPrice = mTvRetailPrice;
		this.mTvStock = mTvStock;
		this.mTvVipPrice = mTvVipPrice;
	}

	@NonNull
	@Override
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ItemBeansHBinding inflate(@NonNull LayoutInflater inflater) {
		// Inflates with no parent and without attaching, so the caller must add the root to a
		// container itself.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ItemBeansHBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
			boolean attachToParent) {
		// Attachment is always false here and done afterwards by addView, so parent must be
		// non-null whenever attachToParent is true.
		View root = inflater.inflate(R.layout.item_beans_h, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static ItemBeansHBinding bind(@NonNull View rootView) {
		// On the first missing view, break out and report its resource name.
		int id;
		// Each step stores its ID before the lookup, so after any break, id holds the ID of the
		// view that was not found.
		missingId: {
			id = R.id.mIvUrl;
			ImageView mIvUrl = rootView.findViewById(id);
			if (mIvUrl == null) {
				break missingId;
			}

			id = R.id.mTvContent;
			TextView mTvContent = rootView.findViewById(id);
			if (mTvContent == null) {
				break missingId;
			}

			id = R.id.mTvRetailPrice;
			TextView mTvRetailPrice = rootView.findViewById(id);
			if (mTvRetailPrice == null) {
				break missingId;
			}

			id = R.id.mTvStock;
			TextView mTvStock = rootView.findViewById(id);
			if (mTvStock == null) {
				break missingId;
			}

			id = R.id.mTvVipPrice;
			TextView mTvVipPrice = rootView.findViewById(id);
			if (mTvVipPrice == null) {
				break missingId;
			}

			// The root is cast to LinearLayout, so binding a view of another type throws
			// ClassCastException.
			return new ItemBeansHBinding((LinearLayout) rootView, mIvUrl, mTvContent, mTvRetailPrice, mTvStock,
					mTvVipPrice);
		}
		// This yields the full resource name (package, type and entry) for the message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
