/*
 * Screen callbacks for the draw-out upload: an uploaded image's result tagged with its slot, and
 * the result of submitting the record, on top of the base View hooks.
 */
package com.pellezo.work.impl;

import com.pellezo.work.data.api.work.model.UploadImageBean;
import com.pellezo.work.models.BaseBean;

public interface UploadDrawOutView extends View {

    void uploadImage(UploadImageBean uploadImageBean, String slot);

    void uploadDrawOutInfo(BaseBean baseBean);
}
