package com.quavoto.exerd.library.ui.jface.chainedjob;

/**
 * 작업이 실행될때 외부로 전달되는 작업의 상태에 대한 처리기
 */
public interface ILightweightJobHandler
{
    /** 작업 수행 중 Error 가 발생하였을때 */
    public void onError(LightweightJob job, Exception e);

    /** 작업 수행 중 진행 상태가 Cancel 되었을때 */
    public void onCancel(LightweightJob job);

    /** 작업 수행이 예외 없이 완료되었을때 */
    public void onComplete(LightweightJob job);

    /** 오류 출력 외에는 아무일도 하지 않는 기본 작업 처리기 */
    public final static ILightweightJobHandler DEFAULT_HANDLER = new ILightweightJobHandler()
    {
        // Only prints the stack trace and shows nothing to the user.
        @Override
        public void onError(LightweightJob job, Exception e)
        {
            e.printStackTrace();
        }

        // Cancellation and completion are ignored.
        @Override
        public void onCancel(LightweightJob job)
        {
        }

        @Override
        public void onComplete(LightweightJob job)
        {
        }
    };
}
