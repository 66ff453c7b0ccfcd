package io.lorrerel.common;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * 결재관련 스토어별 구현이 다른 library를 정의한다.
 */
public interface LorreRelBillingInterface {

    /**
     * 결재가 진행중인가?
     */
    boolean isBilling();

    /**
     * Activity 결과를 전달한다.
     */
    void onActivityResult(int requestCode, int resultCode, Intent data);

    /**
     * 종료시 호출되는 function
     */
    void onDestroy();

    /**
     * 연결된 결재 스토어에서 상품 리스트를 생성하여 리턴한다.
     */
    LorreRelPurchaseDetailList getDetails();

    /**
     * 결재로직실행
     */
    void purchase(@NonNull String productId, @Nullable String serverId, @Nullable String playerId,
                  @Nullable String etc, @Nullable String uniqueId);

    /**
     * 결재 취소 아이템의 결재 처리를 한다.
     */
    void purchaseVoided(@NonNull String voidedId, @NonNull String productId);

    /**
     * 결재 취소 아이템 결재의 이벤트 리스너를 설정한다.
     */
    void setPurchaseVoidedListener(@NonNull LorreRelPurchaseListener listener);

    /**
     * 스토어의 구매 내역을 조회한다.
     */
    void queryPurchases();

}
