/*
 * Holds a banner page view without adding any fields, so the page's content is reached through
 * itemView.
 */
package com.example.library.util.viewholder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Banner title page: the page is the item view itself.
 */
public class TitleHolder extends RecyclerView.ViewHolder {

    public TitleHolder(@NonNull View itemView) {
        super(itemView);
    }
}
