/*
 * Turns one ColumnRequest from the wizard's plan into a DSetNameCommand by dispatching on its
 * runtime type. Only a checked suggestion with no children yields a command, which renames its
 * column to the target name in the given interaction mode. Every other case yields null.
 */
package com.quavoto.exerd.term.ui.batch;

import com.quavoto.exerd.command.DSetNameCommand;
import com.quavoto.exerd.model.exerd.Column;
import com.quavoto.exerd.model.exerd.InteractionMode;
import com.quavoto.exerd.term.ui.batch.model.batch.AmbiguousSuggestion;
import com.quavoto.exerd.term.ui.batch.model.batch.ColumnRequest;
import com.quavoto.exerd.term.ui.batch.model.batch.PerfectSuggestion;

import java.util.Arrays;

/**
 * 컬럼 요청 메모리 모델을 Command로 변환하는 변환기이다.
 * 
 */
public class CommandFactory {
  protected DSetNameCommand _createCommand(AmbiguousSuggestion request, InteractionMode interactionMode){
    DSetNameCommand result = null;
    // A suggestion with children groups other entries, so only leaves become commands. An
    // unchecked leaf also returns null, because result keeps its initial value.
    if(!request.getChildren().isEmpty()){
      // 자식이 있는 제안은 명령어를 만들지 않는다.
      result = null;
    } else if(request.isChecked()){
      Column column = request.getColumn();
      String targetName = request.getTargetName();
      result = new DSetNameCommand(column, interactionMode, targetName, false);
    }
    return result;
  }
  
  protected DSetNameCommand _createCommand(PerfectSuggestion request, InteractionMode interactionMode){
    DSetNameCommand result = null;
    if(request.getChildren().isEmpty() && request.isChecked()){
      Column column = request.getColumn();
      String targetName = request.getTargetName();
      result = new DSetNameCommand(column, interactionMode, targetName, false);
    }
    return result;
  }
  
  /**
   * A ColumnRequest that is neither suggestion type never yields a command.
   */
  protected DSetNameCommand _createCommand(ColumnRequest request, InteractionMode interactionMode) {
    return null;
  }
  
  
  /**
   * The Ambiguous check runs first, so an object matching both suggestion types follows the
   * Ambiguous rule. A null suggestion throws rather than returning null.
   */
  public DSetNameCommand createCommand(ColumnRequest suggestion, InteractionMode interactionMode){
    if(suggestion instanceof AmbiguousSuggestion){
      return _createCommand((AmbiguousSuggestion) suggestion, interactionMode);
    } else if(suggestion instanceof PerfectSuggestion){
      return _createCommand((PerfectSuggestion) suggestion, interactionMode);
    } else if(suggestion != null){
      return _createCommand(suggestion, interactionMode);
    } else {
      throw new IllegalArgumentException("Unhandled parameter types: "+Arrays.asList(new Object[]{suggestion, interactionMode}).toString());
    }
  }
}
