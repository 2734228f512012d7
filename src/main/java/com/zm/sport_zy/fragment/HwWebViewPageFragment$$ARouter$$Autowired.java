/*
 * ARouter's inject calls this on each page fragment's onCreate, and it copies the "url" argument
 * into the fragment's url field.
 */
package com.zm.sport_zy.fragment;

import com.alibaba.android.arouter.facade.template.ISyringe;

/**
 * Written by hand in the shape arouter-compiler generates: fills the @Autowired fields from the
 * fragment's arguments.
 */
public class HwWebViewPageFragment$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    HwWebViewPageFragment substitute = (HwWebViewPageFragment)target;
    // The field's current value serves as the default when the arguments hold no "url".
    substitute.url = substitute.getArguments().getString("url", substitute.url);
  }
}
