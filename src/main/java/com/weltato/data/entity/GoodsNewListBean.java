package com.weltato.data.entity;

import java.io.Serializable;

/**
 * 订单中的商品
 */
public class GoodsNewListBean implements Serializable {
}
