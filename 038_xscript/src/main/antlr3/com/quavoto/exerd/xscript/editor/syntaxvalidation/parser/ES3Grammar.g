/*
 * A recognizer of ECMAScript 3 (with the Rhino additions const and "for each") for the script
 * editor, used through ES3Lexer and ES3Parser: ScriptModelParser reports its syntax errors,
 * XScriptCodeFormatter reads its tokens.
 * No tree is built. The formatter relies on token numbers, which src/main/antlr3/imports/
 * ES3Vocab.tokens fixes (ANTLR would number the tokens alphabetically).
 */
grammar ES3Grammar;

options
{
	language = Java;
	tokenVocab = ES3Vocab;
}

@header
{
package com.quavoto.exerd.xscript.editor.syntaxvalidation.parser;
}

@lexer::header
{
package com.quavoto.exerd.xscript.editor.syntaxvalidation.parser;
}

@lexer::members
{
protected Token last;

@Override
public Token nextToken()
{
	Token result = super.nextToken();
	if (result.getChannel() == Token.DEFAULT_CHANNEL)
	{
		last = result;
	}
	return result;
}

/**
 * A '/' starts a regular expression unless the token before it ends an operand.
 */
protected boolean areRegularExpressionsEnabled()
{
	if (last == null)
	{
		return true;
	}
	switch (last.getType())
	{
	case Identifier:
	case NULL:
	case TRUE:
	case FALSE:
	case THIS:
	case StringLiteral:
	case NumericLiteral:
	case RegularExpressionLiteral:
	case RPAREN:
	case RBRACK:
	case INC:
	case DEC:
		return false;
	default:
		return true;
	}
}
}

@members
{
/**
 * Whether a line break stands between the last matched token and the next one: there a missing
 * ';' is inserted, and return, break, continue and postfix ++/-- end.
 */
protected boolean newlineBefore()
{
	Token next = input.LT(1);
	Token previous = input.LT(-1);
	if (previous == null || next.getType() == EOF)
	{
		return true;
	}
	for (int i = previous.getTokenIndex() + 1; i < next.getTokenIndex(); i++)
	{
		Token each = input.get(i);
		if (each.getType() == EOL || (each.getType() == MultiLineComment && each.getText().matches("(?s).*[\r\n\u2028\u2029].*")))
		{
			return true;
		}
	}
	return false;
}
}

// ---------------------------------------------------------------- program and statements

program
	: sourceElement* EOF
	;

sourceElement
	: functionDeclaration
	| statement
	;

statement
	: block
	| variableStatement
	| SEMIC
	| (identifier COLON) => identifier COLON statement
	| ifStatement
	| doStatement
	| whileStatement
	| forStatement
	| CONTINUE ( { !newlineBefore() }?=> identifier )? semic
	| BREAK ( { !newlineBefore() }?=> identifier )? semic
	| RETURN ( { !newlineBefore() }?=> expression )? semic
	| WITH LPAREN expression RPAREN statement
	| switchStatement
	| THROW expression semic
	| tryStatement
	| DEBUGGER semic
	| { input.LA(1) != LBRACE && input.LA(1) != FUNCTION }?=> expression semic
	;

/**
 * The end of a statement: a ';', or (automatic semicolon insertion) nothing before a '}', the end
 * of the input or a line break.
 */
semic
	: SEMIC
	| { input.LA(1) == RBRACE || input.LA(1) == EOF || newlineBefore() }?=>
	;

block
	: LBRACE sourceElement* RBRACE
	;

variableStatement
	: ( VAR | CONST ) variableDeclaration ( COMMA variableDeclaration )* semic
	;

variableDeclaration
	: identifier ( ASSIGN assignmentExpression )?
	;

ifStatement
	: IF LPAREN expression RPAREN statement ( options { k = 1; } : ELSE statement )?
	;

doStatement
	: DO statement WHILE LPAREN expression RPAREN ( options { greedy = true; } : SEMIC )?
	;

whileStatement
	: WHILE LPAREN expression RPAREN statement
	;

forStatement
	: FOR identifier LPAREN forInControl RPAREN statement
	| FOR LPAREN forControl RPAREN statement
	;

forControl
	: ( VAR | CONST ) variableDeclaration
		( IN expression
		| ( COMMA variableDeclaration )* SEMIC expression? SEMIC expression?
		)
	| ( leftHandSideExpression IN ) => leftHandSideExpression IN expression
	| expression? SEMIC expression? SEMIC expression?
	;

forInControl
	: ( VAR | CONST ) identifier IN expression
	| leftHandSideExpression IN expression
	;

switchStatement
	: SWITCH LPAREN expression RPAREN LBRACE
		( CASE expression COLON sourceElement*
		| DEFAULT COLON sourceElement*
		)*
	  RBRACE
	;

tryStatement
	: TRY block ( CATCH LPAREN identifier RPAREN block ( FINALLY block )? | FINALLY block )
	;

functionDeclaration
	: FUNCTION identifier formalParameterList functionBody
	;

functionExpression
	: FUNCTION identifier? formalParameterList functionBody
	;

formalParameterList
	: LPAREN ( identifier ( COMMA identifier )* )? RPAREN
	;

functionBody
	: LBRACE sourceElement* RBRACE
	;

// ---------------------------------------------------------------- expressions

expression
	: assignmentExpression ( COMMA assignmentExpression )*
	;

assignmentExpression
	: conditionalExpression ( assignmentOperator assignmentExpression )?
	;

assignmentOperator
	: ASSIGN | MULASS | DIVASS | MODASS | ADDASS | SUBASS | SHLASS | SHRASS | SHUASS | ANDASS | XORASS | ORASS
	;

conditionalExpression
	: logicalORExpression ( QUE assignmentExpression COLON assignmentExpression )?
	;

logicalORExpression
	: logicalANDExpression ( LOR logicalANDExpression )*
	;

logicalANDExpression
	: bitwiseORExpression ( LAND bitwiseORExpression )*
	;

bitwiseORExpression
	: bitwiseXORExpression ( OR bitwiseXORExpression )*
	;

bitwiseXORExpression
	: bitwiseANDExpression ( XOR bitwiseANDExpression )*
	;

bitwiseANDExpression
	: equalityExpression ( AND equalityExpression )*
	;

equalityExpression
	: relationalExpression ( ( EQ | NEQ | SAME | NSAME ) relationalExpression )*
	;

relationalExpression
	: shiftExpression ( ( LT | GT | LTE | GTE | INSTANCEOF | IN ) shiftExpression )*
	;

shiftExpression
	: additiveExpression ( ( SHL | SHR | SHU ) additiveExpression )*
	;

additiveExpression
	: multiplicativeExpression ( ( ADD | SUB ) multiplicativeExpression )*
	;

multiplicativeExpression
	: unaryExpression ( ( MUL | DIV | MOD ) unaryExpression )*
	;

unaryExpression
	: postfixExpression
	| ( DELETE | VOID | TYPEOF | INC | DEC | ADD | SUB | INV | NOT ) unaryExpression
	;

postfixExpression
	: leftHandSideExpression ( { !newlineBefore() }?=> ( INC | DEC ) )?
	;

leftHandSideExpression
	: memberBase ( arguments | LBRACK expression RBRACK | DOT identifierName )*
	;

memberBase
	: primaryExpression
	| functionExpression
	| NEW memberBase ( LBRACK expression RBRACK | DOT identifierName )* ( options { greedy = true; } : arguments )?
	;

arguments
	: LPAREN ( assignmentExpression ( COMMA assignmentExpression )* )? RPAREN
	;

primaryExpression
	: THIS
	| identifier
	| NULL
	| TRUE
	| FALSE
	| StringLiteral
	| NumericLiteral
	| RegularExpressionLiteral
	| arrayLiteral
	| objectLiteral
	| LPAREN expression RPAREN
	;

arrayLiteral
	: LBRACK assignmentExpression? ( COMMA assignmentExpression? )* RBRACK
	;

objectLiteral
	: LBRACE ( propertyAssignment ( options { k = 2; } : COMMA propertyAssignment )* COMMA? )? RBRACE
	;

propertyAssignment
	: ( identifierName | StringLiteral | NumericLiteral ) COLON assignmentExpression
	;

/**
 * Names of variables, functions and parameters: the future reserved words of ES3 that Rhino lets
 * scripts use as names count too.
 */
identifier
	: Identifier
	| ABSTRACT | BOOLEAN | BYTE | CHAR | DOUBLE | FINAL | FLOAT | GOTO | IMPLEMENTS | INT | INTERFACE | LONG
	| NATIVE | PACKAGE | PRIVATE | PROTECTED | PUBLIC | SHORT | STATIC | SYNCHRONIZED | THROWS | TRANSIENT
	| VOLATILE
	;

/**
 * After a '.' and before ':' in an object literal any word is a name, keywords too.
 */
identifierName
	: Identifier
	| NULL | TRUE | FALSE | BREAK | CASE | CATCH | CONTINUE | DEFAULT | DELETE | DO | ELSE | FINALLY | FOR
	| FUNCTION | IF | IN | INSTANCEOF | NEW | RETURN | SWITCH | THIS | THROW | TRY | TYPEOF | VAR | VOID
	| WHILE | WITH | ABSTRACT | BOOLEAN | BYTE | CHAR | CLASS | CONST | DEBUGGER | DOUBLE | ENUM | EXPORT
	| EXTENDS | FINAL | FLOAT | GOTO | IMPLEMENTS | IMPORT | INT | INTERFACE | LONG | NATIVE | PACKAGE
	| PRIVATE | PROTECTED | PUBLIC | SHORT | STATIC | SUPER | SYNCHRONIZED | THROWS | TRANSIENT | VOLATILE
	;

// ---------------------------------------------------------------- lexer

// keywords and punctuators: each has its number in ES3Vocab.tokens; a keyword wins over Identifier
// because its rule comes first

NULL : 'null' ;
TRUE : 'true' ;
FALSE : 'false' ;
BREAK : 'break' ;
CASE : 'case' ;
CATCH : 'catch' ;
CONTINUE : 'continue' ;
DEFAULT : 'default' ;
DELETE : 'delete' ;
DO : 'do' ;
ELSE : 'else' ;
FINALLY : 'finally' ;
FOR : 'for' ;
FUNCTION : 'function' ;
IF : 'if' ;
IN : 'in' ;
INSTANCEOF : 'instanceof' ;
NEW : 'new' ;
RETURN : 'return' ;
SWITCH : 'switch' ;
THIS : 'this' ;
THROW : 'throw' ;
TRY : 'try' ;
TYPEOF : 'typeof' ;
VAR : 'var' ;
VOID : 'void' ;
WHILE : 'while' ;
WITH : 'with' ;
ABSTRACT : 'abstract' ;
BOOLEAN : 'boolean' ;
BYTE : 'byte' ;
CHAR : 'char' ;
CLASS : 'class' ;
CONST : 'const' ;
DEBUGGER : 'debugger' ;
DOUBLE : 'double' ;
ENUM : 'enum' ;
EXPORT : 'export' ;
EXTENDS : 'extends' ;
FINAL : 'final' ;
FLOAT : 'float' ;
GOTO : 'goto' ;
IMPLEMENTS : 'implements' ;
IMPORT : 'import' ;
INT : 'int' ;
INTERFACE : 'interface' ;
LONG : 'long' ;
NATIVE : 'native' ;
PACKAGE : 'package' ;
PRIVATE : 'private' ;
PROTECTED : 'protected' ;
PUBLIC : 'public' ;
SHORT : 'short' ;
STATIC : 'static' ;
SUPER : 'super' ;
SYNCHRONIZED : 'synchronized' ;
THROWS : 'throws' ;
TRANSIENT : 'transient' ;
VOLATILE : 'volatile' ;
LBRACE : '{' ;
RBRACE : '}' ;
LPAREN : '(' ;
RPAREN : ')' ;
LBRACK : '[' ;
RBRACK : ']' ;
DOT : '.' ;
SEMIC : ';' ;
COMMA : ',' ;
LT : '<' ;
GT : '>' ;
LTE : '<=' ;
GTE : '>=' ;
EQ : '==' ;
NEQ : '!=' ;
SAME : '===' ;
NSAME : '!==' ;
ADD : '+' ;
SUB : '-' ;
MUL : '*' ;
MOD : '%' ;
INC : '++' ;
DEC : '--' ;
SHL : '<<' ;
SHR : '>>' ;
SHU : '>>>' ;
AND : '&' ;
OR : '|' ;
XOR : '^' ;
NOT : '!' ;
INV : '~' ;
LAND : '&&' ;
LOR : '||' ;
QUE : '?' ;
COLON : ':' ;
ASSIGN : '=' ;
ADDASS : '+=' ;
SUBASS : '-=' ;
MULASS : '*=' ;
MODASS : '%=' ;
SHLASS : '<<=' ;
SHRASS : '>>=' ;
SHUASS : '>>>=' ;
ANDASS : '&=' ;
ORASS : '|=' ;
XORASS : '^=' ;
DIV : '/' ;
DIVASS : '/=' ;

WhiteSpace
	: ( '\t' | '\u000B' | '\f' | ' ' | '\u00A0' | '\uFEFF' )+ { $channel = HIDDEN; }
	;

EOL
	: ( '\r' '\n'? | '\n' | '\u2028' | '\u2029' ) { $channel = HIDDEN; }
	;

MultiLineComment
	: '/*' ( options { greedy = false; } : . )* '*/' { $channel = HIDDEN; }
	;

SingleLineComment
	: '//' ~( '\r' | '\n' | '\u2028' | '\u2029' )* { $channel = HIDDEN; }
	;

Identifier
	: IdentifierStart ( IdentifierStart | '0'..'9' )*
	;

fragment IdentifierStart
	: 'a'..'z' | 'A'..'Z' | '$' | '_' | '\u00AA'..'\u1FFF' | '\u2030'..'\uFEFE' | '\uFF00'..'\uFFFE'
	| '\\' 'u' HexDigit HexDigit HexDigit HexDigit
	;

StringLiteral
	: '"' ( ~( '"' | '\\' | '\r' | '\n' ) | '\\' . )* '"'
	| '\'' ( ~( '\'' | '\\' | '\r' | '\n' ) | '\\' . )* '\''
	;

NumericLiteral
	: ( '0'..'9' )+ ( '.' ( '0'..'9' )* )? ExponentPart?
	| '.' ( '0'..'9' )+ ExponentPart?
	| '0' ( 'x' | 'X' ) HexDigit+
	;

fragment ExponentPart
	: ( 'e' | 'E' ) ( '+' | '-' )? ( '0'..'9' )+
	;

fragment HexDigit
	: '0'..'9' | 'a'..'f' | 'A'..'F'
	;

RegularExpressionLiteral
	: { areRegularExpressionsEnabled() }?=> '/' ~( '*' | '/' | '\\' | '[' | '\r' | '\n' | '\u2028' | '\u2029' ) RegularExpressionChar* '/' IdentifierStart*
	| { areRegularExpressionsEnabled() }?=> '/' ( '\\' ~( '\r' | '\n' ) | '[' ClassChar* ']' ) RegularExpressionChar* '/' IdentifierStart*
	;

fragment RegularExpressionChar
	: ~( '/' | '\\' | '[' | '\r' | '\n' | '\u2028' | '\u2029' )
	| '\\' ~( '\r' | '\n' )
	| '[' ClassChar* ']'
	;

fragment ClassChar
	: ~( ']' | '\\' | '\r' | '\n' )
	| '\\' ~( '\r' | '\n' )
	;
